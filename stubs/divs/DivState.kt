// Stand-in for the div library's DivState model.
package divs

class DivState(id: String? = null) : DivBase(id)
