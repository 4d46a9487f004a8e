// Stand-in for the coroutine library's internal empty job state.
package coroutines

class Empty(@JvmField val isActive: Boolean)
