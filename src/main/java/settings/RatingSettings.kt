/*
 * Defaults to allowing the prompt until a stored value replaces it.
 */
package settings

object RatingSettings {
    /** Whether the rating prompt may show; MainActivity loads and saves it under "rating". */
    @JvmField
    var ratingEnabled = true
}
