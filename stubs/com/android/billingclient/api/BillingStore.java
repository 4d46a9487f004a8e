/* Stand-in for Google Play Billing: a local store that answers unpaid; only a test's own call buys. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The store behind the stand-in client: the products it lists (registered by the host or a test),
 * the purchases made (only by a test's own purchase call), and the billing flows launched.
 */
public final class BillingStore {
    public static final List<ProductDetails> products = new ArrayList<>();
    public static final List<Purchase> purchases = new ArrayList<>();
    public static final List<BillingFlowParams> launchedFlows = new ArrayList<>();
    static final List<BillingClient> clients = new ArrayList<>();

    private BillingStore() {
    }

    /** A test's own purchase: recorded, then reported to every client's purchases listener. */
    public static Purchase purchase(String productId) {
        Purchase purchase = new Purchase(productId, "token-" + (purchases.size() + 1));
        purchases.add(purchase);
        BillingResult ok = new BillingResult(BillingClient.BillingResponseCode.OK);
        for (BillingClient client : new ArrayList<>(clients)) {
            client.listener.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        }
        return purchase;
    }

    public static void reset() {
        products.clear();
        purchases.clear();
        launchedFlows.clear();
        clients.clear();
    }
}
