/*
 * Keeps the billing connection flag, the client references and premium status as process-wide
 * state that the billing listeners write. findPricingPhase takes the first phase with a finite
 * recurrence when discount is true, or with an infinite one when it is false. For phases
 * [NON_RECURRING trial, INFINITE_RECURRING monthly], true gives the trial and false gives the
 * monthly price.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.RecurrenceMode

object BillingManager {
    /**
     * True only between a successful setup and a disconnect, as BillingConnectionListener sets it.
     */
    @JvmField
    var isConnected = false

    /**
     * While this is null, the connection listener skips its queries and purchase acknowledgements
     * are skipped.
     */
    @JvmField
    var billingClient: BillingClient? = null

    @JvmField
    val clientHolder = ClientHolder()

    /** Whether the subscription is held: premium mods unlock and no ad shows. */
    @JvmField
    var isPremium = false

    /**
     * Reads through to BillingState on every access, so it is null until product details have
     * arrived.
     */
    val productDetails: ProductDetails?
        get() = BillingState.trialProductDetails

    /** The offer's discount phase (a trial or intro price, which ends) or its regular phase. */
    fun findPricingPhase(offer: ProductDetails.SubscriptionOfferDetails?, discount: Boolean): PricingPhase? =
        offer?.pricingPhases?.pricingPhaseList?.firstOrNull {
            (it.recurrenceMode != RecurrenceMode.INFINITE_RECURRING) == discount
        }

    /**
     * A mutable box whose client field is storage separate from billingClient.
     */
    class ClientHolder {
        @JvmField
        var client: BillingClient? = null
    }
}
