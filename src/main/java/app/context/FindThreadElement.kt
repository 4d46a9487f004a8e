/*
 * A fold step that keeps the first ThreadContextElement met, or null when there is none.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(found: Any?, element: CoroutineContext.Element): Any? =
        (found as ThreadContextElement<*>?) ?: (element as? ThreadContextElement<*>)
}
