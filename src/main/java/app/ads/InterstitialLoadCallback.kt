/*
 * Records a delivered ad and the time it loaded in AdManager's open-ad fields, then notifies
 * callback; c clears openAd.
 */
package app.ads

import java.util.Date
import u8.j_2

class InterstitialLoadCallback(
    private val callback: AdCallback?
) : w8.a_2.a_3() {
    override fun f(ad: Any?) {
        AdManager.openAd = ad as w8.a_2?
        AdManager.openAdLoadedTime = Date().time
        callback?.onAdLoaded()
    }

    override fun c(adError: j_2?) {
        AdManager.openAd = null
    }
}
