/*
 * Tests EmissionGuard as a fold operation over an emitting coroutine context, checked against a
 * SafeCollector built for a collecting context. guard folds the emit context starting from 0, so
 * the result counts the elements that match. The file-level suppression is what allows
 * SafeCollector from the coroutines internals to be used here. Matching contexts give a positive
 * count, a differing element gives a negative total, and emitting from a launched child coroutine
 * throws the flow-invariant IllegalStateException. FlowEmitter.emit is shown to hand a single
 * value to the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalvelin

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class EmissionGuardTest {
    private fun guard(collect: CoroutineContext, emit: CoroutineContext): Int =
        emit.fold(0, EmissionGuard(SafeCollector<Any?>(FlowCollector {}, collect)))

    @Test
    fun sameContextCountsEveryElement() {
        val job = Job()
        val name = CoroutineName("c")
        // The job and the name both match, and each adds one, so the total is 2.
        assertEquals(2, guard(job + name, job + name))
        runBlocking(name) {
            val collect = coroutineContext
            // Stepping through scope coroutines back to the collector's job is still the same coroutine.
            coroutineScope { coroutineScope { assertEquals(guard(collect, collect), guard(collect, coroutineContext)) } }
        }
        // Without a job on the collect side, a scope job with no parent is accepted but not counted.
        suspend { coroutineScope { assertEquals(1, guard(name, coroutineContext)) } }
            .startCoroutine(Continuation(name) { it.getOrThrow() })
    }

    @Test
    fun otherElementGivesNegativeTotal() {
        val job = Job()
        // The job matches but the name differs, and that one mismatch is enough to make the total
        // negative.
        assertTrue(guard(job + CoroutineName("c"), job + CoroutineName("other")) < 0)
    }

    @Test
    fun emissionFromAnotherCoroutineIsRejected() = runBlocking<Unit>(CoroutineName("c")) {
        val collect = coroutineContext
        // launch starts a child job, so the emit context's job is not the collector's and the
        // guard throws; wrapping it in coroutineScope does not change that.
        launch { assertRejected(collect, coroutineContext) }
        launch { coroutineScope { assertRejected(collect, coroutineContext) } }
    }

    private fun assertRejected(collect: CoroutineContext, emit: CoroutineContext) {
        try {
            guard(collect, emit)
            fail("accepted $emit")
        } catch (e: IllegalStateException) {
            // Only the message prefix is checked, so the rest of the text may vary with the
            // contexts involved.
            assertTrue(e.message!!.startsWith("Flow invariant is violated"))
        }
    }

    @Test
    fun flowEmitterCallsEmit() {
        val got = ArrayList<Any?>()
        val collector = FlowCollector<Any?> { got += it }
        // The lambda collector never suspends, so emit finishes before the call returns and got
        // can be read at once.
        FlowEmitter.emit(collector, 42, Continuation(EmptyCoroutineContext) {})
        assertEquals(listOf<Any?>(42), got)
    }
}
