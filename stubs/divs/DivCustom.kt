// Stand-in for the div library's custom div model: id and custom type.
package divs

class DivCustom(id: String? = null, @JvmField val customType: String = "") : DivBase(id)
