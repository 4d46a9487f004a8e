/*
 * A fold step that calls updateThreadContext on each ThreadContextElement in a context. It saves
 * each element and its returned state into the ContextSnapshot, so they can be restored later.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal object SaveThreadElements : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(states: Any?, elem: CoroutineContext.Element): Any? {
        val result = states as ContextSnapshot
        if (elem is ThreadContextElement<*>) {
            val element = elem as ThreadContextElement<Any?>
            // The state returned here is what restoreThreadContext later passes back to the same
            // element.
            val oldState = element.updateThreadContext(result.context)
            result.values[result.index] = oldState
            result.contexts[result.index++] = element
        }
        return result
    }
}
