/*
 * Checks IndexedMinHeap, a binary min-heap whose nodes hold their own heap and slot index. Nodes
 * must come out in key order with both links cleared. removeAt must restore order by moving the
 * last node up or down. Storage starts at four slots and doubles. After each change, assertValid
 * rechecks the parent rule and each node's index and heap link.
 */
package app.context

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class IndexedMinHeapTest {
    /**
     * Node keeps the heap and index that the heap writes through the HeapNode setters, so the test
     * can read them back. -1 means the node is not in a heap.
     */
    private class Node(val key: Int) : HeapNode, Comparable<Node> {
        private var heap: IndexedMinHeap<*>? = null
        private var index = -1
        override fun getHeap() = heap
        override fun setHeap(heap: IndexedMinHeap<*>?) { this.heap = heap }
        override fun getIndex() = index
        override fun setIndex(newIndex: Int) { index = newIndex }
        override fun compareTo(other: Node) = key.compareTo(other.key)
    }

    /**
     * Keys are added in the order given, so the layout after each sift-up is fixed for a given
     * list.
     */
    private fun heapOf(vararg keys: Int) = IndexedMinHeap<Node>().apply { keys.forEach { add(Node(it)) } }

    // The storage array is created as HeapNode[], so it is read through a star projection.
    private fun keys(heap: IndexedMinHeap<Node>) =
        (heap as IndexedMinHeap<*>).items!!.filterNotNull().map { (it as Node).key }

    /** Every parent is no greater than its children, and every node knows its own slot. */
    private fun assertValid(heap: IndexedMinHeap<Node>) {
        // filterNotNull drops unused trailing slots. Each live node's list position must then
        // equal its own index.
        val live = (heap as IndexedMinHeap<*>).items!!.filterNotNull().map { it as Node }
        live.forEachIndexed { i, node ->
            assertEquals(i, node.getIndex())
            assertSame(heap, node.getHeap())
            // The parent of slot i is (i - 1) / 2; for example, slots 3 and 4 share parent slot 1.
            if (i > 0) assertTrue(live[(i - 1) / 2].key <= node.key)
        }
    }

    @Test
    fun removeFirstYieldsNodesInOrderThenNull() {
        val heap = heapOf(5, 3, 8, 1, 9, 2, 7)
        assertValid(heap)
        assertEquals(1, heap.peek!!.key)
        val out = ArrayList<Int>()
        while (!heap.isEmpty) {
            val node = heap.removeFirst()!!
            // A removed node has index -1 and no heap.
            assertEquals(-1, node.getIndex())
            assertNull(node.getHeap())
            out += node.key
            if (!heap.isEmpty) assertValid(heap)
        }
        assertEquals(listOf(1, 2, 3, 5, 7, 8, 9), out)
        // An empty heap gives null from both removeFirst and peek instead of throwing.
        assertNull(heap.removeFirst())
        assertNull(heap.peek)
    }

    @Test
    fun removeAtMovesTheLastNodeDownOrUp() {
        // [1, 10, 2, 11, 12, 3, 4]: the last node (4) fills slot 3 and is smaller than its parent 10.
        val up = heapOf(1, 10, 2, 11, 12, 3, 4)
        // Adding these keys in order causes no swaps, so slot 3 holds 11. After 4 fills slot 3, it
        // swaps with 10 at slot 1 and stops below the root 1.
        assertEquals(11, up.removeAt(3).key)
        assertValid(up)
        assertEquals(listOf(1, 4, 2, 10, 12, 3), keys(up))
        // Removing the root moves the last node down past the smaller child.
        val down = heapOf(1, 2, 3, 4, 5)
        // 5 moves to the root, swaps with 2 at slot 1, then with 4 at slot 3, giving [2, 4, 3, 5].
        assertEquals(1, down.removeAt(0).key)
        assertValid(down)
        assertEquals(listOf(2, 4, 3, 5), keys(down))
    }

    @Test
    fun capacityStartsAtFourAndDoublesAndEqualKeysNeverSwap() {
        val heap = IndexedMinHeap<Node>()
        // No storage exists until the first add.
        assertNull(heap.items)
        val nodes = (1..9).map { Node(0) }
        val sizes = nodes.map { heap.add(it); (heap as IndexedMinHeap<*>).items!!.size }
        // The fifth and ninth adds find the array full and double it, from 4 to 8 and then to 16.
        assertEquals(listOf(4, 4, 4, 4, 8, 8, 8, 8, 16), sizes)
        // All keys are 0, so no sift-up swaps, and each node keeps the slot it was added into.
        nodes.forEachIndexed { i, node -> assertEquals(i, node.getIndex()) }
        assertValid(heap)
    }
}
