/*
 * A named marker compared by identity; toString gives text such as "<NO_THREAD_ELEMENTS>".
 */
package app.context

class Symbol(@JvmField val value: String) {
    override fun toString(): String = "<$value>"
}
