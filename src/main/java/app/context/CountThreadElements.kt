package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

/**
 * The fold starts at 0 and ends as 0, the only element, or a count of two or more.
 */
internal object CountThreadElements : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? = if (element is ThreadContextElement<*>) {
        // The first element found is kept itself; further ones turn the result into a count
        (count as? Int ?: 1).let { if (it == 0) element else it + 1 }
    } else {
        // Not thread context element
        count
    }
}
