/* Stand-in for Google Play Billing: a local store that answers unpaid; only a test's own call buys. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
