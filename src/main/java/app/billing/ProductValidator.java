/*
 * Bundles several unrelated callbacks in one class, where the int kind fixed at construction picks
 * the branch each method runs. d checks a single boxed value (a non-empty String, a positive or
 * non-negative Integer, or an Integer from 0 to 360), c checks that a list has at least one
 * element, and fromBundle chooses between two bundle factories. invoke and
 * onProductDetailsResponse ignore kind: the first reports an error to a player listener, and the
 * second scans a product-details reply and writes a match into the static
 * BillingState.trialProductDetails, the only state these methods share outside the instance.
 */
package app.billing;

import app.media.p_2;
import app.media.s0_2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.applovin.exoplayer2.ac_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lf.l_2;
import lf.x_2;

import q8.o;

import qh.k;

public final class ProductValidator implements ProductDetailsResponseListener, com.applovin.exoplayer2.g_2.a_2, o.a_2, x_2, l_2 {

    /**
     * Shared instances, one per kind number. Only the number decides behaviour, not the name: for
     * example, validatorTrial (kind 4) runs the non-empty String check in d.
     */
    public static final ProductValidator validatorNonEmptyString = new ProductValidator(0);
    public static final ProductValidator validatorPrice = new ProductValidator(1);
    public static final ProductValidator validatorQuantity = new ProductValidator(2);
    public static final ProductValidator validatorDate = new ProductValidator(3);
    public static final ProductValidator validatorTrial = new ProductValidator(4);
    public static final ProductValidator validatorItem = new ProductValidator(5);
    public static final ProductValidator validatorRegion = new ProductValidator(6);
    public static final ProductValidator validatorCurrency = new ProductValidator(7);
    public static final ProductValidator validatorPeriod = new ProductValidator(8);
    public static final ProductValidator validatorGroup = new ProductValidator(9);
    public static final ProductValidator validatorPlan = new ProductValidator(10);
    public static final ProductValidator validatorCoupon = new ProductValidator(11);
    public static final ProductValidator validatorSku = new ProductValidator(12);
    public static final ProductValidator validatorTier = new ProductValidator(15);
    public static final ProductValidator validatorStatus = new ProductValidator(16);
    public static final ProductValidator validatorLocale = new ProductValidator(17);
    public static final ProductValidator validatorRetry = new ProductValidator(18);
    public static final ProductValidator validatorSource = new ProductValidator(19);
    public static final ProductValidator validatorScore = new ProductValidator(20);
    public static final ProductValidator validatorBadge = new ProductValidator(21);
    public static final ProductValidator validatorFlag = new ProductValidator(22);
    public static final ProductValidator validatorStep = new ProductValidator(23);
    public static final ProductValidator validatorCycle = new ProductValidator(24);
    public static final ProductValidator validatorBatch = new ProductValidator(25);
    public static final ProductValidator validatorKey = new ProductValidator(26);
    public static final ProductValidator validatorPhase = new ProductValidator(27);
    public static final ProductValidator validatorSlot = new ProductValidator(28);

    // Selects which of the shared implementations this instance runs.
    public final int kind;

    /**
     * kind is not range-checked; any value without a case in d or c falls to that method's default
     * branch.
     */
    public ProductValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The cast follows the kind, so an Integer passed to a String kind (or the reverse) throws
     * ClassCastException, and a null Integer throws NullPointerException on unboxing. Kind 5 needs
     * a value above zero (0 fails, 1 passes), kind 18 accepts 0 through 360 inclusive (361 fails),
     * and the other Integer kinds accept zero and up. String kinds pass when the length is at
     * least 1, so "" fails.
     */
    @Override
    public final boolean d(Object v) {
        switch (kind) {

            case 4: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 5: {
                final int arg = (int) (Integer) v;
                return arg > 0;
            }

            case 6: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 7: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 8: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 9: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 10: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 13: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 14: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 16: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 18: {
                final int arg = (int) (Integer) v;
                return arg >= 0 && arg <= 360;
            }

            case 20: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 22: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 23: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            // Kinds with no case of their own, including 0 to 3, 11, 12, 15, 17, 19, 21 and 24 to
            // 28, are treated as String and must be non-empty.
            default: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }
        }
    }

    /**
     * Every kind runs the same test: a null list fails the Kotlin not-null check with an
     * exception, an empty list returns false, and a list with one or more elements returns true.
     */
    @Override
    public final boolean c(List v) {
        switch (kind) {

            case 11: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 12: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 15: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 17: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 19: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 21: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 24: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 25: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 26: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            default: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }
        }
    }

    /**
     * Does not consult kind. v must be an a7.o1_2.c_2, and it receives onPlayerError with the
     * value p_2.c builds from a new s0_2(1) and 1003.
     */
    @Override
    public final void invoke(Object v) {
        a7.o1_2.c_2 player = (a7.o1_2.c_2) v;
        player.onPlayerError(p_2.c(new s0_2(1), 1003));
    }

    /**
     * Kind 1 decodes the bundle with ac_2.b; every other kind uses the factory under
     * com.applovin.exoplayer2.h.a.a_2.a_3.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 1: {
                return ac_2.b(bundle);
            }
            default: {
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            }
        }
    }

    /**
     * Non-OK response codes leave BillingState untouched. On OK, the list is checked with k.m, and
     * each entry whose product id k.g matches against "nopux_trial" is written to the static
     * field. There is no break, so when several entries match, the last one in list order is kept.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            k.m(productDetailsList, "productDetailsList");
            for (final ProductDetails productDetail : (List<ProductDetails>) productDetailsList) {
                if (k.g(productDetail.getProductId(), "nopux_trial")) {
                    BillingState.trialProductDetails = productDetail;
                }
            }
        }
    }
}
