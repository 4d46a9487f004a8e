// Stand-in for the div library's container model: id and child items.
package divs

class DivContainer(id: String? = null, @JvmField val items: List<Div> = emptyList()) : DivBase(id)
