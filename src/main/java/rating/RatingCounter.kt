/*
 * A static counter with no persistence, so it restarts from zero whenever the process does.
 */
package rating

object RatingCounter {
    /** Launches in this run. */
    @JvmField
    var count = 0
}
