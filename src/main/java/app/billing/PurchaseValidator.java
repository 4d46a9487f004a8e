/*
 * Groups several callbacks in one class, where the int kind chosen at construction selects the
 * branch run by d and c, while the other methods ignore it. d validates one boxed value: a
 * positive or unit-range Double, a non-empty String, or an Integer that is non-negative or within
 * 0 to 360. c requires a non-empty list. fromBundle_2 rebuilds an a7.g2_2.d_2 from up to thirteen
 * keyed bundle entries, fromBundle and evaluate delegate to static helpers, and the
 * acknowledgement callback does nothing.
 */
package app.billing;

import app.media.a1_2;
import app.media.i_2;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.applovin.exoplayer2.ab_2;

import if_.k;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lf.l_2;
import lf.x_2;

import qd.b1_2;

public final class PurchaseValidator implements AcknowledgePurchaseResponseListener, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, i_2.a_2, b1_2, k, x_2, l_2 {

    /**
     * Shared instances keyed by number only; their names do not set behaviour. For example,
     * validatorNonEmptyString (kind 0) has no case in d, so it runs the default Integer check.
     */
    public static final PurchaseValidator validatorNonEmptyString = new PurchaseValidator(0);
    public static final PurchaseValidator validatorPositiveInt = new PurchaseValidator(1);
    public static final PurchaseValidator validatorNonNegativeInt = new PurchaseValidator(2);
    public static final PurchaseValidator validatorDuration = new PurchaseValidator(3);
    public static final PurchaseValidator validatorOrder = new PurchaseValidator(4);
    public static final PurchaseValidator validatorRange = new PurchaseValidator(5);
    public static final PurchaseValidator validatorFlag = new PurchaseValidator(7);
    public static final PurchaseValidator validatorPercent = new PurchaseValidator(8);
    public static final PurchaseValidator validatorCount = new PurchaseValidator(9);
    public static final PurchaseValidator validatorIndex = new PurchaseValidator(10);
    public static final PurchaseValidator validatorLabel = new PurchaseValidator(11);
    public static final PurchaseValidator validatorRatio = new PurchaseValidator(12);
    public static final PurchaseValidator validatorCode = new PurchaseValidator(13);
    public static final PurchaseValidator validatorSize = new PurchaseValidator(14);
    public static final PurchaseValidator validatorTimeout = new PurchaseValidator(15);
    public static final PurchaseValidator validatorName = new PurchaseValidator(16);
    public static final PurchaseValidator validatorAmount = new PurchaseValidator(17);
    public static final PurchaseValidator validatorTag = new PurchaseValidator(18);
    public static final PurchaseValidator validatorAngle = new PurchaseValidator(19);
    public static final PurchaseValidator validatorLimit = new PurchaseValidator(20);
    public static final PurchaseValidator validatorToken = new PurchaseValidator(21);
    public static final PurchaseValidator validatorWeight = new PurchaseValidator(22);
    public static final PurchaseValidator validatorLevel = new PurchaseValidator(23);
    public static final PurchaseValidator validatorSlot = new PurchaseValidator(24);
    public static final PurchaseValidator validatorVolume = new PurchaseValidator(26);
    public static final PurchaseValidator validatorRank = new PurchaseValidator(27);
    public static final PurchaseValidator validatorMode = new PurchaseValidator(28);
    public static final PurchaseValidator validatorOffset = new PurchaseValidator(29);

    // Selects which of the shared implementations this instance runs.
    public final int kind;

    /**
     * kind is not range-checked; values lacking a case in d or c use that method's default branch.
     */
    public PurchaseValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The cast follows the kind, so a value of the wrong boxed type throws ClassCastException and
     * null throws NullPointerException on unboxing. Kinds 7 and 18 need a Double above 0.0 (0.0
     * fails). Kind 11 takes a Double from 0.0 to 1.0 inclusive (0.5 and 1.0 pass, 1.01 fails).
     * Kind 20 takes an Integer from 0 to 360, and kinds 6, 10 and 12 need a String of length 1 or
     * more.
     */
    @Override
    public final boolean d(Object v) {
        switch (kind) {

            case 6: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 7: {
                final double arg = (double) (Double) v;
                return arg > 0.0;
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

            case 11: {
                final double arg = (double) (Double) v;
                return arg >= 0.0 && arg <= 1.0;
            }

            case 12: {
                final String arg = (String) v;
                Intrinsics.checkNotNullParameter(arg, "it");
                return arg.length() >= 1;
            }

            case 13: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 18: {
                final double arg = (double) (Double) v;
                return arg > 0.0;
            }

            case 20: {
                final int arg = (int) (Integer) v;
                return arg >= 0 && arg <= 360;
            }

            case 23: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 24: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 25: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            case 26: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }

            // Kinds 0 to 5, 8, 14 to 17, 19, 21, 22 and 27 to 29 land here: the value is unboxed
            // as Integer and passes when it is zero or greater, so -1 fails.
            default: {
                final int arg = (int) (Integer) v;
                return arg >= 0;
            }
        }
    }

    /**
     * All kinds share one rule: null throws from the not-null check, an empty list gives false,
     * and one or more elements give true.
     */
    @Override
    public final boolean c(List v) {
        switch (kind) {

            case 8: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 14: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 15: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 16: {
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

            case 22: {
                Intrinsics.checkNotNullParameter(v, "it");
                return v.size() >= 1;
            }

            case 27: {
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
     * Does not consult kind. Each entry is looked up by the key a7.g2_2.d_2.c(n) for n from 1 to
     * 13, and absent entries fall back to defaults, so a partial bundle still decodes.
     */
    @Override
    public final i_2 fromBundle_2(Bundle bundle) {
        Bundle mediaItemBundle = bundle.getBundle(a7.g2_2.d_2.c(1));
        // The nested media-item bundle is decoded only when present; otherwise null is passed on
        // to the builder.
        a1_2 mediaItem = mediaItemBundle != null ? (a1_2) a1_2.h.fromBundle_2(mediaItemBundle) : null;
        // Missing time values default to -9223372036854775807L, one above Long.MIN_VALUE, rather
        // than 0, so an absent time stays distinct from a stored zero.
        long presentationStartTimeMs = bundle.getLong(a7.g2_2.d_2.c(2), -9223372036854775807L);
        long windowStartTimeMs = bundle.getLong(a7.g2_2.d_2.c(3), -9223372036854775807L);
        long elapsedRealtimeEpochOffsetMs = bundle.getLong(a7.g2_2.d_2.c(4), -9223372036854775807L);
        boolean isSeekable = bundle.getBoolean(a7.g2_2.d_2.c(5), false);
        boolean isDynamic = bundle.getBoolean(a7.g2_2.d_2.c(6), false);
        Bundle pendingManifestAdvertBundle = bundle.getBundle(a7.g2_2.d_2.c(7));
        a1_2.f_2 pendingManifestAd = pendingManifestAdvertBundle != null ? (a1_2.f_2) a1_2.f_2.i.fromBundle_2(pendingManifestAdvertBundle) : null;
        boolean isPlaceholder = bundle.getBoolean(a7.g2_2.d_2.c(8), false);
        // Position and index fields default to 0 instead, and the three booleans default to false.
        long defaultPositionUs = bundle.getLong(a7.g2_2.d_2.c(9), 0L);
        long durationUs = bundle.getLong(a7.g2_2.d_2.c(10), -9223372036854775807L);
        int firstPeriodIndex = bundle.getInt(a7.g2_2.d_2.c(11), 0);
        int lastPeriodIndex = bundle.getInt(a7.g2_2.d_2.c(12), 0);
        long positionInFirstPeriodUs = bundle.getLong(a7.g2_2.d_2.c(13), 0L);
        a7.g2_2.d_2 builder = new a7.g2_2.d_2();
        // The static a7.g2_2.d_2.u goes in first and the third argument is always null.
        // isPlaceholder is not among the arguments, so it is assigned to field n after this call.
        builder.d(a7.g2_2.d_2.u, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, pendingManifestAd, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
        builder.n = isPlaceholder;
        return builder;
    }

    /**
     * Returns true for every kind and takes no input.
     */
    @Override
    public final boolean a() {
        return true;
    }

    /**
     * Ignores kind and hands the whole bundle to ab_2.b.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ab_2.b(bundle);
    }

    /**
     * Passes its five ints unchanged to the static g_2.c and returns its answer; kind plays no
     * part.
     */
    @Override
    public final boolean evaluate(int status, int sequence, int keySequence, int state, int mask) {
        return com.applovin.exoplayer2.g.e.g_2.c(status, sequence, keySequence, state, mask);
    }

    /**
     * The BillingResult is not read, so a successful and a failed acknowledgement lead to the same
     * outcome: nothing.
     */
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
