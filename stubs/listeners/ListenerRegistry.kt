// Stand-in for an SDK listener registry: its listener type.
package listeners

class ListenerRegistry {
    interface Listener {
        fun notifyChanged()
    }
}
