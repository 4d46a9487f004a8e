// Stand-in for the coroutine library's internal scope coroutine: hands on to the served one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutinesinternal

internal typealias ScopeCoroutine<T> = kotlinx.coroutines.internal.ScopeCoroutine<T>
