package dalvelin

import coroutinesinternal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class EmissionGuardTest {
    /** A job that is a scope coroutine whose parent handle leads to [parent]; added last to a context. */
    @OptIn(InternalCoroutinesApi::class)
    private class ScopeJob(parent: Job?) : ScopeCoroutine<Unit>(ScopeCoroutine.ParentHandle(parent)), Job by Job(parent) {
        override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
    }

    private fun guard(collect: CoroutineContext, emit: CoroutineContext): Int =
        emit.fold(0, EmissionGuard(SafeCollector<Any?>(collect)))

    @Test
    fun sameContextCountsEveryElement() {
        val job = Job()
        val name = CoroutineName("c")
        assertEquals(2, guard(job + name, job + name))
        // Stepping through scope coroutines back to the collector's job is still the same coroutine.
        assertEquals(2, guard(job + name, name + ScopeJob(ScopeJob(job))))
        // Without a job on the collect side, a scope job with no parent is accepted but not counted.
        assertEquals(1, guard(name, name + ScopeJob(null)))
    }

    @Test
    fun otherElementGivesNegativeTotal() {
        val job = Job()
        assertTrue(guard(job + CoroutineName("c"), job + CoroutineName("other")) < 0)
    }

    @Test
    fun emissionFromAnotherCoroutineIsRejected() {
        val job = Job()
        val name = CoroutineName("c")
        for (other in listOf(Job(job), ScopeJob(Job()))) {
            try {
                guard(job + name, name + other)
                fail("accepted $other")
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.startsWith("Flow invariant is violated"))
            }
        }
    }

    @Test
    fun flowEmitterCallsEmit() {
        val got = ArrayList<Any?>()
        val collector = FlowCollector<Any?> { got += it }
        FlowEmitter.emit(collector, 42, Continuation(EmptyCoroutineContext) {})
        assertEquals(listOf<Any?>(42), got)
    }
}
