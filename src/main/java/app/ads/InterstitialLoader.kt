/*
 * Loads and shows Yandex interstitials as a fallback for AdManager. load keeps at most one request
 * in flight, guarded by loading and by whether an ad is already loaded. show either displays the
 * loaded ad or starts a load and lets the caller continue at once. The listener set in load
 * handles only load results. show replaces it with one that handles showing and dismissal, so each
 * dismissal triggers the next load.
 */
package app.ads

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import app.billing.BillingManager
import triplicata.maps.R

class InterstitialLoader {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var loading = false

    fun load(context: Context) {
        // An ad that is already loaded is kept, so calling load again leaves it in place.
        if (loading || interstitialAd?.isLoaded == true || BillingManager.isPremium) return

        interstitialAd = InterstitialAd(context)
        val listener: InterstitialAdEventListener = object : InterstitialAdEventListener {
            override fun onAdLoaded() {
                loading = false
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                loading = false
                // The failed instance is discarded so the next load builds a new one.
                interstitialAd?.destroy()
                interstitialAd = null
            }

            override fun onAdShown() {}
            override fun onAdDismissed() {}
            override fun onAdClicked() {}
            override fun onLeftApplication() {}
            override fun onReturnedToApplication() {}
            override fun onImpression(impressionData: ImpressionData?) {}
        }

        interstitialAd?.setAdUnitId(context.getString(R.string.interstitial_ya_id))
        interstitialAd?.setInterstitialAdEventListener(listener)
        interstitialAd?.loadAd(AdRequest.Builder().build())
        // The flag is set after loadAd is called, so it holds for the whole request.
        loading = true
    }

    fun show(context: Context, callback: AdCallback?) {
        // While another ad is on screen, the request is dropped without calling callback.
        if (AdManager.isShowingAd) {
            return
        }
        if (BillingManager.isPremium) {
            callback?.onAdClosed()
            return
        }
        // With no ready ad, a load starts and the caller is released at once, so its flow
        // continues without an ad.
        if (interstitialAd?.isLoaded != true) {
            load(context)
            callback?.onAdClosed()
            return
        }

        interstitialAd?.setInterstitialAdEventListener(object : InterstitialAdEventListener {
            override fun onAdDismissed() {
                // interstitialAd must be null before load runs, or load would return early on the
                // old instance.
                interstitialAd?.destroy()
                interstitialAd = null
                load(context)
                // isShowingAd is reset before callback runs, so the callback can start another ad.
                AdManager.isShowingAd = false
                callback?.onAdClosed()
            }

            override fun onAdShown() {
                AdManager.isShowingAd = true
            }

            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(error: AdRequestError) {}
            override fun onAdClicked() {}
            override fun onLeftApplication() {}
            override fun onReturnedToApplication() {}
            override fun onImpression(impressionData: ImpressionData?) {}
        })
        interstitialAd?.show()
    }
}
