package app.ads

import android.app.Activity
import app.billing.BillingManager

class OpenAdShowCallback(
    private val activity: Activity,
    private val callback: AdCallback?
) : u8.c_2() {
    /**
     * An open ad is used once. A replacement is requested before the caller continues.
     */
    override fun b() {
        AdManager.openAd = null
        AdManager.isShowingAd = false
        AdManager.loadOpenAd(activity)
        callback?.onAdClosed()
    }

    /**
     * The failed ad is dropped and a replacement requested. Falls back to an interstitial, or to
     * onAdClosed alone when ads are removed.
     */
    override fun d(adError: u8.a_2?) {
        AdManager.openAd = null
        AdManager.loadOpenAd(activity)
        AdManager.isShowingAd = false
        if (!AdManager.isShowingAd) {
            if (BillingManager.isPremium) {
                callback?.onAdClosed()
            } else if (AdManager.interstitialAd == null) {
                AdManager.interstitialLoader.show(activity, callback)
            } else {
                AdManager.interstitialAd?.c(InterstitialShowCallback(activity, callback))
                AdManager.interstitialAd?.e(activity)
            }
        }
    }

    override fun g() {
        AdManager.isShowingAd = true
    }
}
