/*
 * Installs and later restores the thread-local state of a coroutine context's
 * ThreadContextElements. updateThreadContext returns a token, and restoreThreadContext needs that
 * same token with the same context. A context with no elements gives the NO_THREAD_ELEMENTS
 * marker. One element gives that element's own state, and several give a filled ContextSnapshot.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@JvmField
internal val countThreadElements: CountThreadElements = CountThreadElements

@JvmField
internal val findThreadElement: FindThreadElement = FindThreadElement

@JvmField
internal val saveThreadElements: SaveThreadElements = SaveThreadElements

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ContextSnapshot) {
        // Elements are restored in reverse order, so the element updated last is undone first.
        for (i in oldState.contexts.indices.reversed()) {
            val element = oldState.contexts[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // A single element's state was stored without the element itself, so the element is found
        // again in the context.
        val threadState = context.fold<Any?>(null, findThreadElement)
        (threadState as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    // With CountThreadElements, one element makes the fold return that element itself, and two
    // make it return 2.
    if (state == null) state = context.fold(0, countThreadElements)!!
    if (state == 0) return NO_THREAD_ELEMENTS
    if (state is Int) return context.fold(ContextSnapshot(context, state), saveThreadElements)
    return (state as ThreadContextElement<Any?>).updateThreadContext(context)
}
