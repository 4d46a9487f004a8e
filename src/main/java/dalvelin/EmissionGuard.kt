/*
 * Checks that a flow emission happens in the same coroutine context as its collector.
 * EmissionGuard is a fold function over a CoroutineContext: for each element it looks up the
 * element with the same key in the SafeCollector's collectContext. For the Job key it climbs
 * through ScopeCoroutine parents, and a Job mismatch throws IllegalStateException through error.
 * Any other element that differs yields Int.MIN_VALUE, and each match adds one, so a fold from 0
 * gives the number of matching elements when all match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package dalvelin

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector

import kotlinx.coroutines.internal.ScopeCoroutine

import kotlin.coroutines.CoroutineContext

/**
 * Folds over the emission context: counts the elements that match the collector's context
 * and returns Int.MIN_VALUE on a mismatch.
 */
public class EmissionGuard(@JvmField public val collector: SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, next: CoroutineContext.Element): Int {
        val key = next.key
        val collectElement = collector.collectContext[key]
        if (key === Job.Key) {
            val collectJob = collectElement as Job?
            // Walk up through scope coroutines to the job the emission belongs to.
            var emissionParentJob = next as Job?
            while (true) {
                if (emissionParentJob == null) break
                // Stop at the collector's job or at the first job that is not a ScopeCoroutine;
                // scope coroutines are looked through to reach their parent.
                if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                emissionParentJob = emissionParentJob.parentHandle?.parent
            }
            if (emissionParentJob !== collectJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // When the collector has no Job, passing the check means the chain climbed to null,
            // and the Job is not counted.
            return if (collectJob != null) count + 1 else count
        }
        // Identity comparison: an element counts one only if it is the very same object. Example:
        // two matching elements take the count 0 → 1 → 2.
        return if (next !== collectElement) Int.MIN_VALUE else count + 1
    }
}
