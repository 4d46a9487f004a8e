// Stand-in for the SDK's switch-dispatched task object, keyed by an index.
package ads

class IndexedTask(@JvmField val index: Int)
