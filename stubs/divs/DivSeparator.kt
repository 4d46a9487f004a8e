// Stand-in for the div library's DivSeparator model.
package divs

class DivSeparator(id: String? = null) : DivBase(id)
