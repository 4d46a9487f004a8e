/*
 * Pins down the rules of areDivsReplaceable, isContainerDiv and isDivDataReplaceable on small
 * hand-built div trees. text and container wrap DivText and DivContainer in their Div cases. Two
 * divs are replaceable when both are null, or when they are of the same kind with equal ids, and a
 * null old id matches any new id. Custom divs with different second values are not replaceable.
 * Containers and grids also need equal child counts and replaceable child pairs.
 * isDivDataReplaceable compares only the divs of the given state id on both sides.
 */
package dalvelin

import divs.Div
import divs.DivBase
import divs.DivContainer
import divs.DivCustom
import divs.DivData
import divs.DivGallery
import divs.DivGrid
import divs.DivImage
import divs.DivSeparator
import divs.DivState
import divs.DivTabs
import divs.DivText
import expressions.ExpressionResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DivReplaceabilityTest {
    /**
     * The resolver overrides nothing, so every case relies on its default behaviour.
     */
    private val resolver = object : ExpressionResolver {}

    private fun text(id: String? = null) = Div.Text(DivText(id))
    private fun container(id: String?, vararg items: Div) = Div.Container(DivContainer(id, items.toList()))

    @Test
    fun replaceabilityRules() {
        val shared = text("s")
        val cases: List<Triple<Div?, Div?, Boolean>> = listOf(
            Triple(text("a"), text("a"), true),
            Triple(null, null, true),
            Triple(shared, shared, true),
            Triple(text("a"), null, false),
            Triple(text("a"), Div.Image(DivImage("a")), false),
            Triple(text(null), text("b"), true),
            Triple(text("a"), text("b"), false),
            Triple(Div.Custom(DivCustom("c", "map")), Div.Custom(DivCustom("c", "chart")), false),
            Triple(container("k", text("a"), text()), container("k", text("a"), text("x")), true),
            Triple(container("k", text("a")), container("k", text("a"), text("b")), false),
            Triple(container("k", text("a"), text("b")), container("k", text("a"), Div.Separator(DivSeparator())), false),
            Triple(Div.Grid(DivGrid("g", listOf(text("a")))), Div.Grid(DivGrid("g", listOf(text("b")))), false),
            Triple(container("k"), container("k"), true),
            // Galleries report no items, so their children are never compared.
            Triple(Div.Gallery(DivGallery("g")), Div.Gallery(DivGallery("g")), true),
        )
        // The index in the message names the failing row, counting from 0.
        cases.forEachIndexed { i, (old, new, expected) ->
            assertEquals("case $i", expected, areDivsReplaceable(old, new, resolver))
        }
    }

    @Test
    fun containerKindsAndUnknownSubtypeThrows() {
        // Text and custom divs are not containers, while containers, grids, tabs and states are,
        // even when empty.
        assertEquals(listOf(false, false, true, true, true, true),
            listOf(text(), Div.Custom(DivCustom()), container(null), Div.Grid(DivGrid()), Div.Tabs(DivTabs()), Div.State(DivState()))
                .map { isContainerDiv(it) })
        try {
            // An anonymous Div subclass matches no when branch, so isContainerDiv throws
            // NoWhenBranchMatchedException; a new Div subclass needs its own branch there.
            isContainerDiv(object : Div(DivText()) {})
            throw AssertionError("no exception")
        } catch (expected: NoWhenBranchMatchedException) {
        }
    }

    @Test
    fun divDataComparesTheDivsOfTheGivenState() {
        // old has states 1 and 2. With state 2 chosen, a changed text there fails and a new data
        // lacking state 2 fails. A state 3 absent from old fails, and a null old fails.
        val old = DivData(listOf(DivData.State(1, text("a")), DivData.State(2, text("b"))))
        assertTrue(isDivDataReplaceable(old, DivData(listOf(DivData.State(2, text("b")))), 2, resolver))
        assertFalse(isDivDataReplaceable(old, DivData(listOf(DivData.State(2, text("c")))), 2, resolver))
        assertFalse(isDivDataReplaceable(old, DivData(listOf(DivData.State(3, text("b")))), 3, resolver))
        assertFalse(isDivDataReplaceable(old, DivData(listOf(DivData.State(1, text("a")))), 2, resolver))
        assertFalse(isDivDataReplaceable(null, old, 1, resolver))
    }
}
