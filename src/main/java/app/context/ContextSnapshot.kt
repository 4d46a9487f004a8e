/*
 * Holds, for n thread-context elements, each element and the state its update returned;
 * SaveThreadElements fills the slots in order through index.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ContextSnapshot(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(n)

    @JvmField
    val contexts: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)

    @JvmField
    var index: Int = 0
}
