/*
 * Packs many small rules into one class, picked by an int kind and shared through static
 * instances. validate judges lists, check judges single values with per-kind string, int or double
 * rules, and fromBundle rebuilds a PlayerState from bundle keys. The other interface methods hand
 * off to external helpers or do nothing, so every instance behaves the same except in check.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import binding.Callbacks;

import com.yandex.mobile.ads.impl.cp1;
import com.yandex.mobile.ads.impl.g41;
import com.yandex.mobile.ads.impl.is;
import com.yandex.mobile.ads.impl.md0;
import com.yandex.mobile.ads.impl.ms_2;
import com.yandex.mobile.ads.impl.t6_2;
import com.yandex.mobile.ads.impl.yv;

import java.util.List;
import java.util.Map;

import runtime.NullChecks;
import util.Assertions;
import validation.Checker;
import validation.Validator;

public final class ValueValidator implements BundleStorable.Creator, Callbacks.CallbackListener, Validator, Checker, yv, ms_2 {
    /**
     * The shared instances differ only in kind, and their behaviour comes from the switches in
     * validate and check rather than from their names.
     */
    public static final ValueValidator EMPTY_CHECK_ALT = new ValueValidator(1);
    public static final ValueValidator EMPTY_LIST_CHECK = new ValueValidator(0);
    public static final ValueValidator NON_EMPTY_LIST_B = new ValueValidator(11);
    public static final ValueValidator NON_EMPTY_STRING;
    public static final ValueValidator NON_EMPTY_STRING_A;
    public static final ValueValidator NON_EMPTY_STRING_B = new ValueValidator(10);
    public static final ValueValidator NON_EMPTY_STRING_C = new ValueValidator(28);
    public static final ValueValidator NON_NEGATIVE_DOUBLE_B = new ValueValidator(13);
    public static final ValueValidator NON_NEGATIVE_DOUBLE_C = new ValueValidator(18);
    public static final ValueValidator NON_NEGATIVE_DOUBLE_D = new ValueValidator(19);
    public static final ValueValidator NON_NEGATIVE_INT_A = new ValueValidator(5);
    public static final ValueValidator NON_NEGATIVE_INT_B = new ValueValidator(6);
    public static final ValueValidator NON_NEGATIVE_INT_C = new ValueValidator(7);
    public static final ValueValidator NON_NEGATIVE_INT_D = new ValueValidator(9);
    public static final ValueValidator NON_NEGATIVE_INT_E = new ValueValidator(12);
    public static final ValueValidator NON_NEGATIVE_INT_F = new ValueValidator(14);
    public static final ValueValidator NON_NEGATIVE_INT_G = new ValueValidator(15);
    public static final ValueValidator NON_NEGATIVE_INT_H = new ValueValidator(16);
    public static final ValueValidator NON_NEGATIVE_INT_I = new ValueValidator(21);
    public static final ValueValidator NON_NEGATIVE_INT_J = new ValueValidator(23);
    public static final ValueValidator NON_NEGATIVE_INT_K = new ValueValidator(25);
    public static final ValueValidator NON_NEGATIVE_INT_L = new ValueValidator(26);
    public static final ValueValidator NON_NEGATIVE_INT_M = new ValueValidator(27);
    public static final ValueValidator NON_NEGATIVE_INT_N = new ValueValidator(29);
    public static final ValueValidator UNIT_INTERVAL_CHECK = new ValueValidator(17);
    // Selects which validation rule this instance applies.
    public final int kind;

    static {
        // These two are assigned here after the field initializers above; static initialization
        // runs in textual order, so both are set before class initialization completes.
        NON_EMPTY_STRING = new ValueValidator(2);
        NON_EMPTY_STRING_A = new ValueValidator(8);
    }

    @Override
    public final boolean validate(List it) {
        // Every branch, default included, applies one rule: a list passes only with at least one
        // element, so an empty list is false for any kind.
        switch (this.kind) {
            case 9: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 11: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 13: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 15: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 17: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 21: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 23: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            case 25: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
            default: {
                NullChecks.checkParameterNotNull(it, "it");
                return it.size() >= 1;
            }
        }
    }

    @Override
    public final boolean check(Object item) {
        // The item is cast to the type the kind expects; a wrong boxed type throws
        // ClassCastException, and null throws NullPointerException on unboxing for the int and
        // double kinds.
        switch (this.kind) {
            case 2: {
                String text = (String) item;
                NullChecks.checkParameterNotNull(text, "it");
                return text.length() >= 1;
            }
            // Strictly positive, so 0.0 fails here, while kind 18 accepts it.
            case 3: {
                double value = (Double) item;
                return value > 0.0d;
            }
            case 4: {
                String text = (String) item;
                NullChecks.checkParameterNotNull(text, "it");
                return text.length() >= 1;
            }
            // Kinds 5, 6, 7, 12, 16, 20, 22 and 24 all accept zero and any positive int, for
            // example 0 passes and -1 fails.
            case 5: {
                int value = (Integer) item;
                return value >= 0;
            }
            case 6: {
                int value = (Integer) item;
                return value >= 0;
            }
            case 7: {
                int value = (Integer) item;
                return value >= 0;
            }
            case 8: {
                String text = (String) item;
                NullChecks.checkParameterNotNull(text, "it");
                return text.length() >= 1;
            }
            case 10: {
                String text = (String) item;
                NullChecks.checkParameterNotNull(text, "it");
                return text.length() >= 1;
            }
            case 12: {
                int value = (Integer) item;
                return value >= 0;
            }
            // Like kind 3, this rejects 0.0 and any negative value.
            case 14: {
                double value = (Double) item;
                return value > 0.0d;
            }
            case 16: {
                int value = (Integer) item;
                return value >= 0;
            }
            case 18: {
                double value = (Double) item;
                if (value >= 0.0d) {
                    return true;
                }
                return false;
            }
            // Both ends are inclusive: 0.0 and 1.0 pass, while 1.2 and -0.1 fail.
            case 19: {
                double value = (Double) item;
                if (value >= 0.0d && value <= 1.0d) {
                    return true;
                }
                return false;
            }
            case 20: {
                int value = (Integer) item;
                return value >= 0;
            }
            case 22: {
                int value = (Integer) item;
                return value >= 0;
            }
            case 24: {
                int value = (Integer) item;
                return value >= 0;
            }
            // Kinds without a case above fall through to this rule: the item must be a String with
            // at least one character, so "" fails.
            default: {
                String text = (String) item;
                NullChecks.checkParameterNotNull(text, "it");
                return text.length() >= 1;
            }
        }
    }

    @Override
    public final BundleStorable fromBundle(Bundle bundle) {
        // The int under key "0" must equal 3; a missing key reads as -1 and fails the check.
        Assertions.checkArgument(bundle.getInt(PlayerState.keyFor(0), -1) == 3);
        // Example: keys "1" true and "2" false give a set state holding false, and a bundle
        // without key "1" gives the unset state.
        return bundle.getBoolean(PlayerState.keyFor(1), false)
                ? new PlayerState(bundle.getBoolean(PlayerState.keyFor(2), false))
                : new PlayerState();
    }

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The result is ignored.
     */
    @Override
    public final void onResult(boolean result) {
    }

    @Override
    public final is[] b() {
        return t6_2.b();
    }

    @Override
    public final Object a(Object metrics) {
        return md0.b((g41) metrics);
    }

    /**
     * Passes this instance along with the Uri and the response headers.
     */
    @Override
    public final is[] a(Uri uri, Map responseHeaders) {
        return cp1.a(this, uri, responseHeaders);
    }
}
