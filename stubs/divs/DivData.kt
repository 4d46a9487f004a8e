// Stand-in for the div library's div data: its states, each a state id and its root div.
package divs

class DivData(@JvmField val states: List<State>) {
    class State(@JvmField val stateId: Int, @JvmField val div: Div)
}
