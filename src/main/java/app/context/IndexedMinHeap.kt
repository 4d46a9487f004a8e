/*
 * An array-backed binary min-heap whose nodes track their own slot, so a node can be removed from
 * the middle by index. The parent of slot i is (i - 1) / 2, and its children are at 2i + 1 and 2i
 * + 2. add sifts a new node up; removeAt moves the last node into the hole and sifts it up or
 * down. Every move goes through swap, which rewrites the indices of both nodes. Only removeFirst
 * takes the heap's lock.
 */
package app.context

import java.util.Arrays

open class IndexedMinHeap<T> where T : HeapNode, T : Comparable<T> {

    @JvmField
    var items: Array<T?>? = null

    /**
     * The count of live nodes; slots at and beyond it hold null.
     */
    @Volatile
    private var size = 0

    fun add(node: T) {
        node.setHeap(this)
        var storage = this.items
        // Storage starts with 4 slots and doubles when full: the fifth add copies into 8, the
        // ninth into 16.
        if (storage == null) {
            storage = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = storage
        } else if (this.size >= storage.size) {
            storage = Arrays.copyOf(storage, this.size * 2)
            this.items = storage
        }
        val i = this.size
        this.size = i + 1
        storage[i] = node
        node.setIndex(i)
        this.siftUp(i)
    }

    fun removeAt(index: Int): T {
        var current = index
        val items = this.items!!
        --this.size
        if (current < this.size) {
            swap(current, this.size)
            val parent = (current - 1) / 2
            var siftDown: Boolean

            // The moved node sinks if it is at the root or is not smaller than its parent;
            // otherwise it can only need to rise.
            siftDown = current <= 0 || items[current]!!.compareTo(items[parent]!!) >= 0

            if (siftDown) {
                while (true) {
                    val leftChild = current * 2 + 1
                    if (leftChild >= this.size) {
                        break
                    }

                    var min = leftChild

                    // The smaller child is chosen, so the new parent is no larger than both
                    // children.
                    if (leftChild + 1 < this.size && items[leftChild + 1]!!.compareTo(
                            items[leftChild]!!
                        ) < 0
                    ) {
                        min = leftChild + 1
                    }

                    if (items[current]!!.compareTo(items[min]!!) <= 0) {
                        break
                    }

                    swap(current, min)
                    current = min
                }
            } else {
                swap(current, parent)
                this.siftUp(parent)
            }
        }

        // After the swap, the removed node sits in the old last slot, which is cleared, and the
        // node is marked index -1 with no heap.
        val removed = items[this.size]!!
        removed.setHeap(null)
        removed.setIndex(-1)
        items[this.size] = null
        return removed
    }

    fun removeFirst(): T? {
        var removed: T?
        synchronized(this) {
            // An empty heap gives null instead of reading slot 0.
            removed = if (this.size > 0) this.removeAt(0) else null
        }

        return removed
    }

    tailrec fun siftUp(i: Int) {
        if (i <= 0) {
            return
        } else {
            val items = this.items!!
            val parent = (i - 1) / 2
            // Adding 3 to [5] puts it at slot 1; its parent 5 is larger, so they swap to [3, 5]
            // and recursion stops at the root.
            if (items[parent]!!.compareTo(items[i]!!) <= 0) {
                return
            } else {
                this.swap(i, parent)
                this.siftUp(parent)
            }
        }
    }

    fun swap(i: Int, parent: Int) {
        val items = this.items!!
        val atParent: T = items[parent]!!
        val atIndex: T = items[i]!!
        items[i] = atParent
        items[parent] = atIndex
        atParent.setIndex(i)
        atIndex.setIndex(parent)
    }

    val peek: T?
        get() {
            val items = this.items
            // Slot 0 holds the minimum; once the heap empties, removeAt has set it to null, so
            // this returns null.
            return items?.get(0)
        }

    val isEmpty: Boolean
        get() = size == 0
}
