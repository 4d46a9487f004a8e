/*
 * Holds the app's shared ad state and decides which ad to show at each opportunity. Open ads are
 * requested through loadOpenAd and stored by InterstitialLoadCallback. Interstitials come from
 * interstitialAd, or from the Yandex-based interstitialLoader when that field is null. The show
 * callbacks set isShowingAd, so a show request made while an ad is on screen is ignored. Premium
 * users skip every show path, and onAdClosed is still called when a callback was given.
 */
package app.ads

import android.app.Activity
import android.text.format.DateUtils
import app.billing.BillingManager
import java.util.Date
import triplicata.maps.R

object AdManager {
    @JvmField
    var loadingAd = false

    @JvmField
    var isShowingAd = false

    /**
     * Counts calls to onAdOpportunity; only even counts try an interstitial.
     */
    @JvmField
    var interstitialCounter = 0

    @JvmField
    var openAd: w8.a_2? = null

    @JvmField
    var interstitialAd: d9.a_2? = null

    @JvmField
    var openAdLoadedTime: Long = 0

    @JvmField
    val interstitialLoader = InterstitialLoader()

    fun loadOpenAd(activity: Activity) {
        // A fresh open ad or a premium user makes a new request pointless.
        if (isOpenAdAvailable() ||
            BillingManager.isPremium
        ) {
            return
        }

        // InterstitialLoadCallback gets no AdCallback here, so nobody is told when this ad
        // arrives.
        w8.a_2.b(
            activity.application, activity.resources.getString(R.string.open_ad_unit_id),
            buildAdRequest(), InterstitialLoadCallback(null)
        )
    }

    fun buildAdRequest(): u8.e_2 {
        return u8.e_2(u8.e_2.a_2())
    }

    fun onAdOpportunity(activity: Activity) {
        if (BillingManager.isPremium) {
            return
        }

        interstitialCounter++
        if (interstitialCounter % 2 == 0) {
            showInterstitial(activity, null)
        }
    }

    // A loaded open ad is only used for four hours
    fun isOpenAdAvailable(): Boolean {
        // The comparison is strict: at exactly 14,400,000 ms after loading, the ad counts as
        // expired.
        return openAd != null && (Date().time - openAdLoadedTime) < (4 * DateUtils.HOUR_IN_MILLIS)
    }

    fun showInterstitial(activity: Activity, callback: AdCallback?) {
        // While an ad is on screen, the request is dropped without calling callback.
        if (isShowingAd) {
            return
        }
        if (BillingManager.isPremium) {
            callback?.onAdClosed()
            return
        }
        if (interstitialAd == null) {
            interstitialLoader.show(activity, callback)
        } else {
            // The show callback is attached before e is called, so it receives the ad's events.
            interstitialAd?.c(InterstitialShowCallback(activity, callback))
            interstitialAd?.e(activity)
        }
    }

    fun showOpenAd(activity: Activity, callback: AdCallback?) {
        if (isShowingAd) {
            return
        }
        if (BillingManager.isPremium) {
            callback?.onAdClosed()
            return
        }
        // With no fresh open ad, start loading one for later and serve an interstitial now
        // instead.
        if (!isOpenAdAvailable()) {
            loadOpenAd(activity)
            showInterstitial(activity, callback)
            return
        }

        openAd?.c(OpenAdShowCallback(activity, callback))
        openAd?.d(activity)
    }
}
