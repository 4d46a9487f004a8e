/*
 * Walks the download flow through the catalog rows. A tap on Download opens an install dialog that
 * lists the mod's files. Choosing a file and pressing OK downloads it into a mods folder, and the
 * row's button then moves through Unpack, Check and Launch. Launch hands the file to the game
 * through a chooser and re-arms Download. The second Launch asks for a rating instead. Other tests
 * cover OK with no file chosen, a failed download, unpacking that goes on while the catalog is
 * away, and a tap on a second row while a download is underway.
 */
package app.program.amingtowch.view.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.program.amingtowch.AppTest
import app.program.amingtowch.Host
import app.program.amingtowch.MainActivity
import com.android.billingclient.api.BillingStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.ModsState
import triplicata.maps.R

class DownloadFlowTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * This is a getter, so each use finds the list in the current view tree, which is rebuilt
     * after the catalog is left and returned to.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerViewMods)

    private fun button(position: Int) =
        (list.findViewHolderForAdapterPosition(position) as ModViewHolder).binding.buttonDownload

    private fun status(position: Int) =
        (list.findViewHolderForAdapterPosition(position) as ModViewHolder).binding.textViewStatusDownload

    /** The chooser started since the last look, if any (permission requests are started too). */
    private fun chooser() = generateSequence { shadowOf(activity).nextStartedActivity }
        .firstOrNull { it.action == Intent.ACTION_CHOOSER }

    /** Taps the row's Download and waits for the install dialog to list the files. */
    private fun files(position: Int): RecyclerView {
        // The dialog shown before the tap is remembered, so the wait needs a new dialog and a
        // stale one cannot satisfy it.
        val before = ShadowDialog.getLatestDialog()
        button(position).performClick()
        Host.runUntil {
            val dialog = ShadowDialog.getLatestDialog()
            dialog != before && (dialog.findViewById<RecyclerView>(R.id.recyclerViewFiles)?.childCount ?: 0) > 0
        }
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewFiles)
    }

    private fun pressOk() {
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.buttonOk).performClick()
        // The wait ends once navigation is back at the catalog after the dialog closes.
        Host.runUntil { Host.destination(activity) == R.id.fragmentCatalog }
    }

    /** Taps the row's button and waits for its label to move on to the given one. */
    private fun step(position: Int, next: String) {
        button(position).performClick()
        // Also waits for downloadPending to clear, so the next tap finds the row settled.
        Host.runUntil { button(position).text.toString() == next && !ModsState.downloadPending }
    }

    private fun download(position: Int, file: Int) {
        files(position).getChildAt(file).performClick()
        pressOk()
        Host.runUntil { button(position).text.toString() == "Unpack" }
    }

    @Test
    fun downloadsUnpacksChecksLaunchesThenDownloadsAgainAndPromptsRating() {
        BillingStore.purchase("nopux_trial") // held at start: the premium rows are unlocked
        activity = Host.bootToCatalog()
        val files = files(0)
        assertEquals(listOf("castle.mcpack", "castle-night.mcpack"), (0 until 2).map { (files.getChildAt(it) as TextView).text.toString() })
        val night = files.getChildAt(1) as TextView
        night.performClick()
        // A tap marks the file as chosen by its color, and a second tap unmarks it.
        assertEquals(ContextCompat.getColor(activity, R.color.file_choose_color), night.currentTextColor)
        night.performClick()
        assertEquals(ContextCompat.getColor(activity, R.color.file_unchoose_color), night.currentTextColor)
        // With no file left chosen, downloading is not allowed.
        assertFalse(ModsState.downloadAllowed)
        files.getChildAt(0).performClick()
        pressOk()
        Host.runUntil { button(0).text.toString() == "Unpack" }
        assertEquals("100%", status(0).text.toString())
        val modsDir = File(ModsState.downloadDir!!)
        assertEquals("mods", modsDir.name)
        // A .nomedia file is placed in the mods folder beside the download.
        assertTrue(File(modsDir, ".nomedia").exists())
        // The file is written in full, at the size the server serves for it.
        assertEquals(6000L, File(modsDir, "castle.mcpack").length())

        step(0, "Check")
        step(0, "Launch")
        button(0).performClick()
        val chooser = chooser()!!
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.mojang.minecraftpe", view.`package`)
        // The file reaches the game through the app's content provider, as a content URI under
        // Download/mods, not as a file path.
        assertEquals("content://triplicata.maps.provider/downloads/Download/mods/castle.mcpack", view.data.toString())
        assertEquals("Download", button(0).text.toString())

        // Launch re-armed Download: a second mod downloads, and its Launch (the second) asks for a rating
        download(1, 0)
        assertEquals(4096L, File(ModsState.downloadDir, "forest.mcpack").length())
        step(1, "Check")
        step(1, "Launch")
        button(1).performClick()
        // The second Launch shows the rating dialog and starts no chooser.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, chooser())
    }

    @Test
    fun okWithoutChosenFileDownloadsNothingAndArmsDownloadAgain() {
        activity = Host.bootToCatalog()
        files(1)
        pressOk()
        // OK with nothing chosen sets a pending request, but nothing starts and no download folder
        // is set.
        Host.runUntil { ModsState.downloadPending }
        assertFalse(ModsState.downloadStarted)
        assertEquals("Download", button(1).text.toString())
        assertEquals(null, ModsState.downloadDir)
        download(1, 0) // the next tap opens the install dialog again, and the chosen file downloads
    }

    @Test
    fun failedDownloadShowsErrorAndArmsDownloadAgain() {
        activity = Host.bootToCatalog()
        files(1).getChildAt(0).performClick()
        // The server closes after the file is chosen, so the download itself fails.
        server.close()
        pressOk()
        Host.runUntil { Host.texts(activity.window.decorView).contains("The mods could not be loaded") }
        // The button comes back, while the status line stays hidden but keeps its space.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(button(1).visibility, status(1).visibility))
        files(1) // Download opens the install dialog again
    }

    @Test
    fun unpackGoesOnInTheRowShownAfterTheCatalogIsLeftAndReturnedTo() {
        BillingStore.products.add(Host.trialProduct())
        activity = Host.boot().get()
        Host.runUntil { Host.destination(activity) == R.id.premiumOfferFragment }
        activity.findViewById<View>(R.id.premiumOfferDismiss).performClick()
        // The list is null while the catalog is not shown, hence the safe call.
        Host.runUntil { (list?.childCount ?: 0) > 0 }
        download(1, 0)
        // Starts unpacking row 1 just before the catalog is left.
        button(1).performClick()
        button(0).performClick() // the premium row opens the offer, and Back returns to the catalog
        Host.runUntil { activity.findViewById<View>(R.id.premiumOfferDismiss) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        // The row is rebuilt after Back. Its label having moved on to Check shows that the unpack
        // went on while the catalog was away.
        Host.runUntil { (list?.childCount ?: 0) > 0 && button(1).text.toString() == "Check" && button(1).isShown }
        assertEquals("100%", status(1).text.toString())
    }

    @Test
    fun downloadTapWhileOneIsUnderwayDoesNothing() {
        BillingStore.purchase("nopux_trial")
        activity = Host.bootToCatalog()
        // Row 0 is left at Unpack, with its file downloaded.
        download(0, 0)
        // A Download tap on another row, while row 0 is still underway, neither navigates nor
        // changes that row's label.
        button(1).performClick()
        Host.runUntil { true }
        assertEquals(R.id.fragmentCatalog, Host.destination(activity))
        assertEquals("Download", button(1).text.toString())
    }
}
