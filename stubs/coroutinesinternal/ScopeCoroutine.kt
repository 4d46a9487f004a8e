// Stand-in for the coroutine library's internal scope coroutine: a job linked to its parent job.
package coroutinesinternal

import kotlinx.coroutines.Job

open class ScopeCoroutine<T>(@JvmField val parentHandle: ParentHandle?) {
    class ParentHandle(@JvmField val parent: Job?)
}
