/*
 * Builds the banner shown when the primary banner fails to load. Premium users get a hidden
 * container. Everyone else gets a Yandex sticky banner sized to the container's width in dp.
 */
package app.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import app.billing.BillingManager
import triplicata.maps.R
import u8.j_2

class BannerAdLoader(private val adContainer: FrameLayout, private val activity: Activity) : u8.b_2() {
    // Falls back to a Yandex sticky banner when the primary banner fails to load
    override fun c(adError: j_2?) {
        if (BillingManager.isPremium) {
            adContainer.visibility = View.GONE
        } else {
            // Whatever the failed banner left in the container is cleared before the new view is
            // added.
            adContainer.removeAllViews()
            val bannerView = BannerAdView(activity)
            adContainer.addView(bannerView)
            bannerView.setAdUnitId(bannerView.context.getString(R.string.banner_ya_id))
            val windowManager: WindowManager? = activity.windowManager
            val display: Display? = windowManager?.defaultDisplay
            val metrics = DisplayMetrics()
            display?.getMetrics(metrics)
            val density = metrics.density
            val containerWidth = adContainer.width.toFloat()
            // A width of 0 means the container has not been laid out yet, so the screen width is
            // used instead.
            val adWidthPixels = if (containerWidth == 0.0f) metrics.widthPixels.toFloat() else containerWidth
            // Pixels are turned into dp: 1080 px at density 2.75 gives 392.7, which truncates to
            // 392.
            bannerView.setAdSize(AdSize.stickySize((adWidthPixels / density).toInt()))
            bannerView.loadAd(AdRequest.Builder().build())
        }
    }
}
