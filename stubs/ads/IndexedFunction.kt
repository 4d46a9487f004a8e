// Stand-in for the SDK's switch-dispatched function object, keyed by an index.
package ads

class IndexedFunction(@JvmField val index: Int)
