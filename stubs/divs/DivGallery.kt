// Stand-in for the div library's DivGallery model.
package divs

class DivGallery(id: String? = null) : DivBase(id)
