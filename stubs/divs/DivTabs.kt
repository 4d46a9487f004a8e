// Stand-in for the div library's DivTabs model.
package divs

class DivTabs(id: String? = null) : DivBase(id)
