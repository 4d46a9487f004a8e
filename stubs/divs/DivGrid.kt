// Stand-in for the div library's grid model: id and child items.
package divs

class DivGrid(id: String? = null, @JvmField val items: List<Div> = emptyList()) : DivBase(id)
