/*
 * Checks updateThreadContext and restoreThreadContext with contexts holding zero, one or several
 * ThreadContextElements. On update, Elem sets a thread-local to its name and returns the old value
 * as its saved state. On restore, it puts that value back, and both steps are logged so their
 * order can be checked. No elements gives NO_THREAD_ELEMENTS, and one element's state comes back
 * bare. Several elements are restored in the reverse of their update order.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlinx.coroutines.ThreadContextElement

class ThreadContextTest {
    private val log = ArrayList<String>()

    /** Sets a thread-local to its own value while the context is entered; each instance has its own key. */
    private inner class Elem(val name: String, val local: ThreadLocal<String>) : ThreadContextElement<String> {
        // Because + replaces an element that has the same key, a new key per instance keeps two
        // Elems in one context.
        override val key: CoroutineContext.Key<*> = object : CoroutineContext.Key<Elem> {}
        override fun updateThreadContext(context: CoroutineContext): String {
            log += "update $name"
            // Returns the value in force before this element, then installs its name.
            return local.get().also { local.set(name) }
        }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $name"
            local.set(oldState)
        }
    }

    @Test
    fun contextWithoutThreadElementsChangesNothing() {
        val context = EmptyCoroutineContext + CoroutineName("plain")
        // Passing null leaves the element count to be worked out from the context.
        val state = updateThreadContext(context, null)
        assertSame(NO_THREAD_ELEMENTS, state)
        restoreThreadContext(context, state)
        assertEquals(emptyList<String>(), log)
    }

    @Test
    fun singleElementIsSavedBareAndRestored() {
        val local = ThreadLocal.withInitial { "outside" }
        val context = CoroutineName("n") + Elem("a", local)
        val state = updateThreadContext(context, null)
        // With one element, the saved state is that element's own old value, not a wrapper.
        assertEquals("outside", state)
        assertEquals("a", local.get())
        restoreThreadContext(context, state)
        assertEquals("outside", local.get())
        assertEquals(listOf("update a", "restore a"), log)
    }

    @Test
    fun severalElementsAreRestoredInReverseOrder() {
        val first = ThreadLocal.withInitial { "x" }
        val second = ThreadLocal.withInitial { "y" }
        // The CoroutineName in the middle is not a ThreadContextElement and is passed over.
        val context = Elem("a", first) + CoroutineName("n") + Elem("b", second)
        val state = updateThreadContext(context, null)
        assertEquals(listOf("a", "b"), listOf(first.get(), second.get()))
        restoreThreadContext(context, state)
        assertEquals(listOf("x", "y"), listOf(first.get(), second.get()))
        assertEquals(listOf("update a", "update b", "restore b", "restore a"), log)
        // A known count skips the counting fold and still saves every element.
        log.clear()
        // Passing 2 gives a ContextSnapshot whose values hold each element's old value in context
        // order.
        val counted = updateThreadContext(context, 2) as ContextSnapshot
        assertEquals(listOf("x", "y"), counted.values.toList())
    }
}
