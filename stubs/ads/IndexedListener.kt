// Stand-in for the SDK's switch-dispatched listener object, keyed by an index.
package ads

class IndexedListener(@JvmField val index: Int)
