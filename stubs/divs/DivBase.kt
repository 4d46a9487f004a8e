// Stand-in for the div library's common div properties: the id.
package divs

abstract class DivBase(@JvmField val id: String?)
