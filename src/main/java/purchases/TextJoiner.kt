/*
 * Turns the billing client's purchase callbacks into premium status and acknowledgement requests
 * through BillingManager's shared client. INSTANCE gives Java callers one shared listener object.
 */
package purchases

import app.billing.BillingManager
import app.billing.PurchaseValidator
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The billing client's purchases listener: a purchased subscription makes the user premium, and
 * one not yet acknowledged is acknowledged.
 */
class TextJoiner : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow, or an OK result with no list, changes nothing.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // Pending purchases are skipped, so they neither grant premium nor get acknowledged.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // Without a client the acknowledgement is skipped silently. Premium is still
                // granted below without waiting for the acknowledgement's result.
                BillingManager.billingClient?.acknowledgePurchase(params, PurchaseValidator.validatorToken)
            }
            BillingManager.isPremium = true
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TextJoiner()
    }
}
