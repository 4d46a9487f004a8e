// Stand-in for the coroutine library's thread context element as the SDK build names it (g = restore).
package zh

import kotlin.coroutines.CoroutineContext

interface ThreadContextElement<S> : CoroutineContext.Element {
    fun updateThreadContext(context: CoroutineContext): S
    fun g(oldState: S)
}
