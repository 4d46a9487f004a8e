/*
 * Notified by the ad code when an ad loads or its flow ends.
 */
package app.ads

interface AdCallback {
    fun onAdClosed()
    fun onAdLoaded()
}
