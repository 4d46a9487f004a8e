/* Stand-in for Google Play Billing: a local store that answers unpaid; only a test's own call buys. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** A client of BillingStore; answers arrive on the main thread, as the library delivers them. */
public class BillingClient {
    final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        BillingStore.clients.add(this);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always succeeds here and no disconnect is ever reported, unlike a real Play
        // connection.
        main.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : BillingStore.products) {
                if (details.getProductId().equals(product.productId)) found.add(details);
            }
        }
        main.post(() -> l.onProductDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        // Product type is ignored here: every stored purchase comes back.
        List<Purchase> held = new ArrayList<>(BillingStore.purchases);
        main.post(() -> l.onQueryPurchasesResponse(ok(), held));
    }

    /** Records the request; nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingStore.launchedFlows.add(params);
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        for (Purchase purchase : BillingStore.purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledged = true;
        }
        main.post(() -> l.onAcknowledgePurchaseResponse(ok()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener l) {
            listener = l;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with a null listener or with pending purchases never enabled, both of which
         * the library's build rejects.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }
}
