// Stand-in for an SDK event dispatch interface.
package listeners

interface ListenerEvent {
    fun onEvent(listener: Any?)
}
