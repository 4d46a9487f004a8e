// Stand-in for the div library's DivIndicator model.
package divs

class DivIndicator(id: String? = null) : DivBase(id)
