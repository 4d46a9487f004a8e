package app.program.amingtowch.view.main

/** Ignores the argument and always returns the captured [value]. */
class LongToIntegerMapper(@JvmField val value: Int?) : (Long) -> Int? {
    /**
     * The Long input plays no part in the result, and a null value is returned as null.
     */
    override fun invoke(input: Long): Int? {
        return value
    }
}
