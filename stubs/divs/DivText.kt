// Stand-in for the div library's DivText model.
package divs

class DivText(id: String? = null) : DivBase(id)
