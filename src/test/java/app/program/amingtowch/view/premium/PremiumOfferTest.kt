/*
 * Checks the premium offer and premium state. When the store lists the trial subscription, the
 * splash leads to the offer, which shows the trial and price, and Subscribe launches one billing
 * flow. With no product listed, a toast appears and the app goes on to the catalog. The splash
 * also moves on after the app is left and returned to. Premium rows stay locked until a purchase,
 * and an acknowledged purchase makes the user premium for the next boot.
 */
package app.program.amingtowch.view.premium

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ad.json.PeriodParser
import app.billing.BillingManager
import app.program.amingtowch.AppTest
import app.program.amingtowch.Host
import app.program.amingtowch.MainActivity
import app.program.amingtowch.view.main.ModViewHolder
import com.android.billingclient.api.BillingStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import triplicata.maps.R

class PremiumOfferTest : AppTest() {
    private fun bootToOffer(): MainActivity {
        // Listing the trial product is what sends the splash on to the offer.
        BillingStore.products.add(Host.trialProduct())
        val activity = Host.boot().get()
        Host.runUntil { Host.destination(activity) == R.id.premiumOfferFragment }
        return activity
    }

    private fun firstRow(activity: MainActivity): ModViewHolder {
        Host.runUntil { (activity.findViewById<RecyclerView>(R.id.recyclerViewMods)?.childCount ?: 0) > 0 }
        return activity.findViewById<RecyclerView>(R.id.recyclerViewMods).findViewHolderForAdapterPosition(0) as ModViewHolder
    }

    @Test
    fun offerShowsTrialAndPriceAndSubscribeLaunchesBillingFlow() {
        val activity = bootToOffer() // the splash moved on with no ad to show
        assertEquals("Mods Catalog Premium", activity.findViewById<TextView>(R.id.premiumOfferName).text.toString())
        // P3D gives "3 days", and the P1M phase at $4.99 gives "per month".
        assertEquals("3 days free, then $4.99 per month. Cancel at any time.",
            activity.findViewById<TextView>(R.id.premiumOfferDisclaimer).text.toString())
        activity.findViewById<View>(R.id.premiumOfferSubscribe).performClick()
        // single() fails unless exactly one flow, for exactly one product, was launched.
        val flow = BillingStore.launchedFlows.single().productDetailsParamsList.single()
        assertEquals("nopux_trial", flow.productDetails.productId)
        // The token of the product's only offer, as trialProduct builds it.
        assertEquals("offer-token-1", flow.offerToken)
        Host.runUntil { true }
        assertFalse(BillingManager.isPremium) // launching the flow buys nothing
    }

    @Test
    fun withoutProductDetailsOfferToastsErrorAndOpensCatalog() {
        // No product is listed, so the offer cannot be shown.
        val activity = Host.boot().get()
        Host.runUntil { Host.destination(activity) == R.id.fragmentCatalog }
        assertEquals("The offer is not available now", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun splashLeftDuringStartupMovesOnWhenUserReturns() {
        val controller = Host.boot()
        // The app is left during the splash, and moving on must wait until the user comes back.
        controller.pause().stop()
        Host.runUntil { true }
        controller.start().resume()
        Host.runUntil { Host.destination(controller.get()) == R.id.fragmentCatalog }
    }

    @Test
    fun periodsParseToTheirAmount() {
        // The number between P and the unit letter is returned, so P12M gives 12. PM and the empty
        // string carry no number and give null.
        assertEquals(listOf(3, 1, 12, null, null), listOf("P3D", "P1W", "P12M", "PM", "").map { PeriodParser.parseAmount(it) })
    }

    @Test
    fun premiumRowsAreLockedUntilPurchaseAndTheirTapOpensOffer() {
        val activity = bootToOffer()
        activity.findViewById<View>(R.id.premiumOfferDismiss).performClick()
        val castle = firstRow(activity).binding.buttonDownload
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewMods)
        // Rows 0 and 2 are premium and stay locked for a user who is not premium.
        assertEquals(listOf("Premium", "Download", "Premium"),
            (0..2).map { (list.findViewHolderForAdapterPosition(it) as ModViewHolder).binding.buttonDownload.text.toString() })
        assertEquals(ContextCompat.getColor(activity, R.color.premium_color), castle.backgroundTintList!!.defaultColor)
        castle.performClick()
        Host.runUntil { activity.findViewById<View>(R.id.premiumOfferDismiss) != null }
        // The purchase lands while the offer is open, so dismissing the offer returns to a catalog
        // that is now unlocked.
        BillingStore.purchase("nopux_trial")
        activity.findViewById<View>(R.id.premiumOfferDismiss).performClick()
        Host.runUntil { Host.destination(activity) == R.id.fragmentCatalog }
        assertEquals("Download", firstRow(activity).binding.buttonDownload.text.toString())
    }

    @Test
    fun purchaseMakesUserPremium() {
        Host.bootToCatalog()
        val purchase = BillingStore.purchase("nopux_trial")
        // Waits for the acknowledgement, which follows the purchase asynchronously.
        Host.runUntil { purchase.isAcknowledged }
        assertTrue(BillingManager.isPremium)

        // a premium user goes from the splash straight to the catalog, with no banner, and premium mods unlocked
        ShadowToast.reset()
        // The app boots again without a reset, so the premium state from the purchase is kept.
        val activity = Host.boot().get()
        Host.runUntil { Host.destination(activity) == R.id.fragmentCatalog }
        assertEquals("Download", firstRow(activity).binding.buttonDownload.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.banner).visibility)
        assertNull(ShadowToast.getTextOfLatestToast()) // the offer was not on the way
    }
}
