/*
 * Drives the rating dialog of MainActivity under Robolectric with the app's own application class
 * and checks its outcomes. rate() opens the dialog, sets the stars, presses a button and lets Host
 * run until the dialog is gone. Each test then reads RatingSettings.ratingEnabled, the saved
 * "rating" preference and the activity that was started, if any. Host.reset runs after every test.
 */
package rating

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import android.widget.RatingBar
import app.program.amingtowch.Host
import app.program.amingtowch.MainActivity
import app.program.amingtowch.TheApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import settings.RatingSettings
import triplicata.maps.R

@RunWith(RobolectricTestRunner::class)
@Config(application = TheApplication::class)
class RatingTest {
    /**
     * by lazy defers building and setting up the activity until a test first touches it, and each
     * test instance builds its own.
     */
    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun endProcess() = Host.reset()

    private fun rate(stars: Float, button: Int) {
        activity.showRating()
        // getLatestDialog is the dialog most recently shown, the one showRating just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.ratingBarStars).rating = stars
        dialog.findViewById<Button>(button).performClick()
        // Waits until the button's handling has closed the dialog.
        Host.runUntil { !dialog.isShowing }
        Host.runUntil { true }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the default of true means an absent key counts as the prompt
     * still being on.
     */
    private fun saved() = activity.getPreferences(0).getBoolean("rating", true)

    @Test
    fun fiveStarsTurnPromptOffAndOpenStorePage() {
        // Five stars sent turn the prompt off both in memory and in preferences, and open the
        // market: store link.
        rate(5f, R.id.ratingSendBtn)
        assertFalse(RatingSettings.ratingEnabled)
        assertFalse(saved())
        // The start can come later, so the test waits for it; nextStartedActivity then removes it
        // from Robolectric's queue.
        Host.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=triplicata.maps", intent.data.toString())
    }

    @Test
    fun closingTurnsPromptOffForGood() {
        // Closing with 3 stars also turns the prompt off in preferences and starts nothing.
        rate(3f, R.id.ratingCloseBtn)
        assertFalse(saved())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun zeroRatingKeepsPromptOn() {
        // Zero stars sent keep the prompt on in memory and in preferences and start nothing.
        rate(0f, R.id.ratingSendBtn)
        assertTrue(RatingSettings.ratingEnabled)
        assertTrue(saved())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun webPageOpensWhenNoAppTakesMarketUri() {
        val app = shadowOf(activity.application)
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no registered activity resolves.
        app.checkActivities(true)
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        // This filter matches VIEW intents with the https scheme only, so the market: link finds
        // no handler while the web link does.
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // Four stars sent must still reach the store, this time through the https page.
        rate(4f, R.id.ratingSendBtn)
        Host.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://play.google.com/store/apps/details?id=triplicata.maps",
            shadowOf(activity).nextStartedActivity.data.toString())
    }
}
