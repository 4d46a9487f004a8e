// Stand-in for the coroutine library's internal safe flow collector: the context it collects in.
package dalvelin

import kotlin.coroutines.CoroutineContext

class SafeCollector<T>(@JvmField val collectContext: CoroutineContext)
