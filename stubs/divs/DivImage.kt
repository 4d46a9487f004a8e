// Stand-in for the div library's DivImage model.
package divs

class DivImage(id: String? = null) : DivBase(id)
