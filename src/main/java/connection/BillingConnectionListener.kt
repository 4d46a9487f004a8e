/*
 * Runs when the billing client finishes connecting. It records the connection and then starts two
 * async queries on BillingManager.billingClient: one for the subscription's product details and
 * one for owned subscriptions. Their callbacks can arrive in either order.
 */
package connection

import app.billing.BillingManager
import app.billing.ProductValidator
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Once connected, asks for the subscription's product details (kept by ProductValidator) and for
 * the user's purchases, which set the premium value.
 */
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        // A failed setup leaves isConnected unchanged and starts no query.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        BillingManager.isConnected = true
        // With no client the connection is still marked, but nothing is queried.
        val client = BillingManager.billingClient ?: return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("nopux_trial")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build(),
            ProductValidator.validatorTrial
        )
        // isPremium becomes true only when some subscription is PURCHASED. An empty list or only
        // pending purchases sets it false, overwriting any earlier true.
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            BillingManager.isPremium = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    }

    /**
     * A disconnect clears only the connection flag; isPremium keeps its last value.
     */
    override fun onBillingServiceDisconnected() {
        BillingManager.isConnected = false
    }
}
