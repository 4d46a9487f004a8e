/*
 * An action that does nothing, passed to ReviewCompleteListener from MainActivity.
 */
package app.program.amingtowch

object DefaultShowFormAction: () -> Unit {
    override fun invoke() {

    }
}
