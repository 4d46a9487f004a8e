// Stand-in for the SDK's debug logger.
package ads

object AdsLogger {
    @JvmStatic
    fun log(message: String?) {}
}
