/*
 * Receives the rating dialog's outcomes: a close, a rating value, and the dismissal that follows
 * either of them.
 */
package rating

interface RatingListener {
    fun onClosed()
    fun onDismissed()
    fun onRated(rating: Float)
}
