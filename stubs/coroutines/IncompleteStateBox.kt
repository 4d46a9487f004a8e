// Stand-in for the coroutine library's internal box around an incomplete job state.
package coroutines

class IncompleteStateBox(@JvmField val state: Any?)
