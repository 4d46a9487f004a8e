/*
 * Drives the app under Robolectric as a device host would: it starts the manifest providers, makes
 * the Downloads folder's parent the external storage, and launches MainActivity. It then advances
 * the paused main looper in step with real time until a condition holds. Tests read the screen
 * through texts and destination, and list a trial subscription through trialProduct. They must
 * call reset after each test, because the objects it clears keep their fields from one test to the
 * next.
 */
package app.program.amingtowch

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.RecurrenceMode
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.billing.BillingManager
import app.billing.BillingState
import com.android.billingclient.api.BillingStore
import com.downloader.PRDownloader
import download.DownloadState
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import rating.RatingCounter
import settings.RatingSettings
import state.ModsState
import triplicata.maps.R
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the host does for the app under Robolectric: runs its main looper, reads its screen. */
object Host {
    /** Creates the providers that Android would start from the manifest (Robolectric does not). */
    fun startProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    /** Boots the app's launcher activity, as Android would after starting the providers. */
    fun boot(): ActivityController<MainActivity> {
        startProviders()
        // as on a device, the public Download folder lies inside the external storage
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // setup() drives the activity through create, start, postCreate, resume and visible, so it
        // is laid out when this returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Null while the nav controller has no current destination.
     */
    fun destination(activity: MainActivity) =
        activity.findNavController(R.id.navHostFragment).currentDestination?.id

    /** Boots the app and waits for the catalog to list its mods (the store lists no offer). */
    fun bootToCatalog(): MainActivity {
        val activity = boot().get()
        runUntil { (activity.findViewById<RecyclerView>(R.id.recyclerViewMods)?.childCount ?: 0) > 0 }
        return activity
    }

    /** The process ends: the app's state held in objects starts anew for the next test. */
    fun reset() {
        // Pending downloads are cancelled before any state is cleared, so none keeps running into
        // the next test.
        PRDownloader.cancelAll()
        ModsState.mods.clear()
        ModsState.selectedFile = null
        ModsState.downloadDir = null
        ModsState.downloadAllowed = false
        ModsState.downloadPending = false
        ModsState.downloadStarted = false
        DownloadState.downloadReady = false
        AdManager.isShowingAd = false
        AdManager.interstitialCounter = 0
        AdManager.openAd = null
        AdManager.interstitialAd = null
        AdManager.interstitialLoader.interstitialAd = null
        AdManager.interstitialLoader.loading = false
        BillingManager.isConnected = false
        BillingManager.billingClient = null
        BillingManager.clientHolder.client = null
        BillingManager.isPremium = false
        BillingState.trialProductDetails = null
        BillingStore.reset()
        RatingSettings.ratingEnabled = true
        RatingCounter.count = 0
    }

    /** Lets the main looper and real time run until the condition holds (at most 15 s). */
    fun runUntil(condition: () -> Boolean) {
        // The deadline and the sleep use the wall clock so that work on other threads gets real
        // time to finish. The 15 000 ms limit makes a stuck wait fail with "timed out" instead of
        // hanging.
        val end = System.currentTimeMillis() + 15_000
        // The condition is checked before any idling, so a condition that already holds returns at
        // once without running the looper.
        while (!condition()) {
            // check throws IllegalStateException, which fails the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            // Each round runs the main-looper tasks that come due within the next 100 ms of the
            // paused clock, so delayed posts come due too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The texts of the shown text views (buttons included), in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so nothing under it is read.
        !view.isShown -> emptyList()
        // Buttons extend TextView, so their labels are included.
        view is TextView -> listOf(view.text.toString())
        // Children are walked depth-first in index order, which gives layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The subscription the store lists: a free trial of the given period, then a monthly price. */
    fun trialProduct(trialPeriod: String = "P3D") = ProductDetails(
        "nopux_trial", listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer-token-1", listOf(
                    PricingPhase(trialPeriod, "Free", RecurrenceMode.NON_RECURRING),
                    PricingPhase("P1M", "$4.99", RecurrenceMode.INFINITE_RECURRING)
                )
            )
        )
    )
}
