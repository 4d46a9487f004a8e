// Stand-in for the div library's DivGifImage model.
package divs

class DivGifImage(id: String? = null) : DivBase(id)
