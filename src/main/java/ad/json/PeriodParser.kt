/*
 * Pulls the count out of a one-unit ISO-8601 period; "P1Y2M", "P" or a count too large for an Int
 * give null.
 */
package ad.json

object PeriodParser {
    /** The number in an ISO-8601 billing period: 1 for "P1W", 3 for "P3D"; null when there is none. */
    fun parseAmount(period: String): Int? =
        Regex("^P(\\d+)[DWMY]$").find(period)?.groupValues?.get(1)?.toIntOrNull()
}
