/*
 * f casts its argument into AdManager.interstitialAd, and c clears that field.
 */
package app.ads

import u8.j_2

class InterstitialEventCallback : d9.b_2() {
    override fun f(ad: Any?) {
        AdManager.interstitialAd = ad as d9.a_2?
    }

    override fun c(adError: j_2?) {
        AdManager.interstitialAd = null
    }
}
