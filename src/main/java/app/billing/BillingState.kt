/*
 * One static slot for the fetched subscription details, which BillingManager.productDetails reads
 * back.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

object BillingState {
    /** The subscription's product details, kept by ProductValidator.onProductDetailsResponse. */
    @JvmField
    var trialProductDetails: ProductDetails? = null
}
