/*
 * Robolectric tests of AdManager's show rules. Every second ad opportunity shows an interstitial,
 * and nothing new shows while an ad is on screen. An open ad older than four hours is not offered.
 * A failed open ad falls back to the interstitial and then to a second SDK's interstitial. A
 * premium user sees no ads but callbacks still fire, and returning to the foreground shows the
 * open ad during a download. AdManager's fields are object state, so endProcess calls Host.reset
 * after every test.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.billing.BillingManager
import org.robolectric.RuntimeEnvironment
import app.program.amingtowch.ApplicationOpenManager
import app.program.amingtowch.Host
import app.program.amingtowch.TheApplication
import com.yandex.mobile.ads.interstitial.InterstitialAd
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.ModsState

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * lazy builds the activity on first use, so a test starts one only if it needs it.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * closed counts onAdClosed calls, which is how a test sees the flow carry on after an ad,
     * shown or skipped.
     */
    private var closed = 0
    private val callback = object : AdCallback {
        override fun onAdClosed() {
            closed++
        }

        override fun onAdLoaded() {}
    }

    @After
    fun endProcess() = Host.reset()

    @Test
    fun everySecondOpportunityShowsInterstitialAndAnAdOnScreenBlocksAnother() {
        // A callback on the ad shows that a show was attempted. Null means no show.
        val first = d9.a_2()
        AdManager.interstitialAd = first
        AdManager.onAdOpportunity(activity)
        assertNull(first.callback)
        AdManager.onAdOpportunity(activity)
        assertNotNull(first.callback)
        assertTrue(AdManager.isShowingAd)

        val second = d9.a_2()
        AdManager.interstitialAd = second
        // isShowingAd is still true from the first show, so two more opportunities, one of them a
        // showing turn, leave second untouched.
        AdManager.onAdOpportunity(activity)
        AdManager.onAdOpportunity(activity)
        assertNull(second.callback)
    }

    @Test
    fun openAdOlderThanFourHoursIsNotUsed() {
        AdManager.openAd = w8.a_2()
        // An ad four hours and one second old fails and a three-hour-old ad passes, so the cutoff
        // lies between them.
        AdManager.openAdLoadedTime = Date().time - 4 * 3600000 - 1000
        assertFalse(AdManager.isOpenAdAvailable())
        AdManager.openAdLoadedTime = Date().time - 3 * 3600000
        assertTrue(AdManager.isOpenAdAvailable())
    }

    @Test
    fun failedOpenAdFallsBackToInterstitialThenToSecondSdk() {
        val open = w8.a_2()
        AdManager.openAd = open
        AdManager.openAdLoadedTime = Date().time
        val interstitial = d9.a_2()
        AdManager.interstitialAd = interstitial
        // loaded = true makes the second SDK's ad ready without a network load.
        val second = InterstitialAd(activity).apply { loaded = true }
        AdManager.interstitialLoader.interstitialAd = second

        AdManager.showOpenAd(activity, callback)
        assertTrue(AdManager.isShowingAd)
        // Failing the open ad's show is expected to start the interstitial, and failing that
        // starts second.
        open.callback.d(u8.a_2(0, "internal error"))
        assertNull(AdManager.openAd) // the failed ads are not kept for the next show
        assertNotNull(interstitial.callback)
        interstitial.callback.d(u8.a_2(0, "internal error"))
        assertNull(AdManager.interstitialAd)
        assertTrue(second.shown)
        // closed stays 0 through both fallbacks. Only the final dismissal reports a close, clears
        // isShowingAd and destroys the ad.
        assertEquals(0, closed)
        second.listener.onAdDismissed()
        assertEquals(1, closed)
        assertFalse(AdManager.isShowingAd)
        assertTrue(second.destroyed)
    }

    @Test
    fun premiumUserSeesNoAdsAndFlowContinues() {
        // With premium set, both show calls go straight to onAdClosed, so closed reaches 2 and the
        // open ad's callback stays null.
        BillingManager.isPremium = true
        val open = w8.a_2()
        AdManager.openAd = open
        AdManager.openAdLoadedTime = Date().time
        AdManager.showOpenAd(activity, callback)
        AdManager.showInterstitial(activity, callback)
        assertNull(open.callback)
        assertEquals(2, closed)
        val container = FrameLayout(activity)
        // With premium set, the container is expected to be GONE after c(null).
        BannerAdLoader(container, activity).c(null)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    @Config(application = TheApplication::class)
    fun foregroundOpenAdShowsWhileDownloadIsUnderway() {
        val open = w8.a_2()
        AdManager.openAd = open
        AdManager.openAdLoadedTime = Date().time
        // Even with the download flag set, the open ad is still expected to show on return.
        ModsState.downloadStarted = true
        val manager = ApplicationOpenManager(RuntimeEnvironment.getApplication() as TheApplication)
        Host.boot()
        manager.onStart() // the app comes back to the foreground
        assertNotNull(open.callback)
    }
}
