/*
 * Lets IndexedMinHeap record each node's owning heap and its slot.
 */
package app.context

interface HeapNode {
    fun getHeap(): IndexedMinHeap<*>?
    fun setHeap(heap: IndexedMinHeap<*>?)
    fun getIndex(): Int
    fun setIndex(newIndex: Int)
}
