/*
 * Checks the catalog against the served mods: their titles, the order and alignment of the rows,
 * descriptions with the image names removed, and slider item counts. It also checks the
 * More/Collapse toggle, that the slider wraps around, and that the banner falls back. Separate
 * tests check that an unreachable server, or one that answers 500 with no body, still reaches the
 * catalog with an error text and no rows. Mods already held are shown again after the activity is
 * recreated, with the server closed. Back from the catalog goes to the home screen.
 */
package app.program.amingtowch.view.main

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.program.amingtowch.AppTest
import app.program.amingtowch.Host
import com.sun.net.httpserver.HttpServer
import com.yandex.mobile.ads.banner.BannerAdView
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import state.ModsState
import triplicata.maps.R

class CatalogTest : AppTest() {
    /**
     * Throws when the position has no laid-out holder, because the cast does not allow null.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position) as ModViewHolder

    /** Waits for the slider to show the slide (a wrong slide times out). */
    private fun assertSlide(holder: ModViewHolder, slide: Int) = Host.runUntil {
        (holder.binding.recyclerViewSlider.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == slide
    }

    @Test
    fun listsServedModsWithSliderToggleAndBannerFallback() {
        val activity = Host.bootToCatalog()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewMods)
        assertEquals(listOf("Castle Builder", "Forest Animals", "Sky Islands"), ModsState.mods.map { it.title })
        assertEquals(listOf(true, false, true), ModsState.mods.map { it.isAlignedRight })
        val castle = row(list, 0)
        assertEquals("Castle Builder", castle.binding.textViewModName.text.toString())
        val description = castle.binding.textViewDescription.text.toString()
        assertTrue(description, description.startsWith("A castle with towers and a moat."))
        // The description keeps its prose but none of the served image names.
        assertFalse(description.contains("png"))
        assertEquals(2, castle.adapterSlider.itemCount)
        val adapter = list.adapter as ModeAdapter
        // A holder is built and bound for position 1 directly, so this check does not depend on
        // that row being laid out.
        val forest = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals(1, forest.adapterSlider.itemCount) // the same image twice
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarMods).visibility)

        // The description starts expanded. The first tap collapses it and labels the control More,
        // and the second tap restores it.
        castle.binding.textViewDescriptionControl.performClick()
        assertEquals("More", castle.binding.textViewDescriptionControl.text.toString())
        assertEquals(View.GONE, castle.binding.textViewDescription.visibility)
        castle.binding.textViewDescriptionControl.performClick()
        assertEquals("Collapse", castle.binding.textViewDescriptionControl.text.toString())
        assertEquals(View.VISIBLE, castle.binding.textViewDescription.visibility)

        // With two slides the slider wraps: Next from the last slide goes to the first, and
        // Previous from the first goes to the last.
        castle.binding.sliderNext.performClick()
        assertSlide(castle, 1)
        castle.binding.sliderNext.performClick()
        assertSlide(castle, 0)
        castle.binding.sliderPrevious.performClick()
        assertSlide(castle, 1)

        // the primary banner fails to load here, and the second SDK's sticky banner replaces it
        val banner = activity.findViewById<FrameLayout>(R.id.banner)
        Host.runUntil { banner.getChildAt(0) is BannerAdView }
        assertEquals("banner-ya-1", (banner.getChildAt(0) as BannerAdView).adUnitId)
    }

    /**
     * The app still reaches the catalog and hides the progress bar once loading ends, but it shows
     * the error text and lists no rows.
     */
    private fun assertLoadingError() {
        val activity = Host.boot().get()
        Host.runUntil { Host.destination(activity) == R.id.fragmentCatalog }
        Host.runUntil { activity.findViewById<View>(R.id.progressBarMods).visibility == View.GONE }
        assertTrue(Host.texts(activity.window.decorView).contains("The mods could not be loaded"))
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerViewMods).childCount)
    }

    @Test
    fun unreachableServerShowsLoadingError() {
        // Closing the server before boot leaves nothing listening at the configured URL.
        server.close()
        assertLoadingError()
    }

    @Test
    fun serverErrorWithoutBodyShowsLoadingError() {
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 500 with length -1, so no body is sent.
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        // Replaces the URL that AppTest set, before the app boots and reads it.
        System.setProperty("mods.server.url", "http://localhost:${failing.address.port}/")
        try {
            assertLoadingError()
        } finally {
            failing.stop(0)
        }
    }

    @Test
    fun heldModsAreShownWithoutNewRequestWhenViewIsRecreated() {
        val controller = Host.boot()
        Host.runUntil { (controller.get().findViewById<RecyclerView>(R.id.recyclerViewMods)?.childCount ?: 0) > 0 }
        // With the server gone, the rows shown after recreation can only come from the mods
        // already held in ModsState.
        server.close()
        controller.recreate()
        val activity = controller.get()
        Host.runUntil { (activity.findViewById<RecyclerView>(R.id.recyclerViewMods)?.childCount ?: 0) > 0 }
        assertFalse(Host.texts(activity.window.decorView).contains("The mods could not be loaded"))
        assertEquals(3, ModsState.mods.size)
    }

    @Test
    fun backSendsUserToHomeScreen() {
        val activity = Host.bootToCatalog()
        // Back from the catalog starts a MAIN intent in the HOME category, which the shadow
        // records as the next started activity.
        activity.onBackPressedDispatcher.onBackPressed()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, intent.action)
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME))
    }
}
