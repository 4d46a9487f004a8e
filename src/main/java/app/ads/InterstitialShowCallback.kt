package app.ads

import android.app.Activity
import app.billing.BillingManager
import triplicata.maps.R

class InterstitialShowCallback(
    private val activity: Activity,
    private val callback: AdCallback?
) : u8.c_2() {
    /**
     * The ad is dropped and isShowingAd cleared before onAdClosed, so the caller may show another
     * ad.
     */
    override fun b() {
        AdManager.isShowingAd = false
        AdManager.interstitialAd = null
        // Load the next interstitial right away
        if (AdManager.interstitialAd == null && !BillingManager.isPremium) {
            val adUnitId = activity.resources.getString(R.string.interstitial_ad_unit_id)
            d9.a_2.b(activity, adUnitId, u8.e_2(u8.e_2.a_2()), InterstitialEventCallback())
        }
        callback?.onAdClosed()
    }

    /**
     * The failed ad is dropped and a new one requested; then the secondary loader shows its ad or
     * calls onAdClosed.
     */
    override fun d(adError: u8.a_2?) {
        AdManager.isShowingAd = false
        AdManager.interstitialAd = null
        d9.a_2.b(activity, activity.getString(R.string.interstitial_ad_unit_id), AdManager.buildAdRequest(), InterstitialEventCallback())
        AdManager.interstitialLoader.show(activity, callback)
    }

    override fun g() {
        AdManager.isShowingAd = true
    }
}
