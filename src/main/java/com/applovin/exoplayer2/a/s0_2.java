/*
 * Supplies shared, kind-tagged instances of one class that fills many single-method roles. These
 * roles include list and value checks, an extractor array factory, a bundle decoder and two
 * listener adapters. Only c and d read the kind; a, b, accept, fromBundle and invoke act the same
 * for every instance. So one shared constant can be handed to any of these interfaces, but its
 * kind changes only the two checks.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;

import f7.h_2;
import f7.m_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import lf.l_2;

import m7.e_2;

public final class s0_2 implements p_2.b_2, g_2.a_2, q8.g_2, m_2, l_2, lf.x_2 {
    /**
     * Each constant is fixed to one kind. No constant uses kind 2, 3, 4 or 11, but the public
     * constructor can still build them. Kinds 0 and 1 match no case label, so they take the
     * default branch in both c and d.
     */
    public static final s0_2 d = new s0_2(0);
    public static final s0_2 e = new s0_2(1);
    public static final s0_2 f = new s0_2(5);
    public static final s0_2 g = new s0_2(6);
    public static final s0_2 h = new s0_2(7);
    public static final s0_2 i = new s0_2(8);
    public static final s0_2 j = new s0_2(9);
    public static final s0_2 k_3 = new s0_2(10);
    public static final s0_2 l = new s0_2(12);
    public static final s0_2 m = new s0_2(13);
    public static final s0_2 n = new s0_2(14);
    public static final s0_2 o = new s0_2(15);
    public static final s0_2 p = new s0_2(16);
    public static final s0_2 q = new s0_2(17);
    public static final s0_2 r = new s0_2(18);
    public static final s0_2 s = new s0_2(19);
    public static final s0_2 t = new s0_2(20);
    public static final s0_2 u = new s0_2(21);
    public static final s0_2 v = new s0_2(22);
    public static final s0_2 w = new s0_2(23);
    public static final s0_2 x = new s0_2(24);
    public static final s0_2 y = new s0_2(25);
    public static final s0_2 z = new s0_2(26);
    public static final s0_2 A = new s0_2(27);
    public static final s0_2 B = new s0_2(28);
    public static final s0_2 C = new s0_2(29);
    // Selects which of the implemented callbacks this shared instance serves.
    public final int c;

    /**
     * Each call builds a new one-element array holding an e_2 made with 0, null and an empty list,
     * so callers never share the array.
     */
    public final h_2[] a() {
        return new h_2[]{new e_2(0, null, Collections.emptyList())};
    }

    @Override
    public final boolean c(List list) {
        // Kind 4 accepts any list, even an empty or null one, because it never checks. Every other
        // kind, listed or default, throws on a null list through checkNotNullParameter and accepts
        // only a non-empty list. For example, size 0 gives false and size 1 gives true.
        int kind = this.c;
        switch (kind) {
            case 4: {
                return true;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final boolean d(Object obj) {
        // Kinds 6, 10, 13, 20 and 22 unbox an Integer and accept zero and up, so -1 gives false
        // and 0 gives true. Kind 19 unboxes a Double and needs a value strictly above zero, so 0.0
        // gives false. Kinds 5, 11, 18 and every other kind cast to String, throw on null and need
        // at least one character.
        int kind = this.c;
        switch (kind) {
            case 5: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 6: {
                // A value of the wrong runtime type throws ClassCastException here, and a null
                // Integer throws NullPointerException while unboxing. The same holds in every
                // numeric branch.
                int intValue = (Integer) obj;
                return intValue >= 0;
            }
            case 10:
                return ((Integer) obj).intValue() >= 0;
            case 11: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 13: {
                int intValue = (Integer) obj;
                return intValue >= 0;
            }
            case 18: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 19:
                // The comparison is strict, so a positive value is needed and both 0.0 and -0.0
                // are rejected; NaN is rejected too, because any comparison with NaN is false.
                return ((Double) obj).doubleValue() > 0.0d;
            case 20: {
                int intValue = (Integer) obj;
                return intValue >= 0;
            }
            case 22: {
                int intValue = (Integer) obj;
                return intValue >= 0;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
        }
    }

    public s0_2(int kind) {
        this.c = kind;
    }

    /**
     * The kind is ignored; the argument must be a drm e_2.a_2, and b is called on it.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).b();
    }

    /**
     * The uri and map are ignored, so every call returns the same fixed contents as a.
     */
    @Override
    public final h_2[] b(Uri uri, Map map) {
        return a();
    }

    /**
     * The kind is ignored, and each call decodes the bundle into a new ak.
     */
    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return new ak(bundle);
    }

    /**
     * The two-argument form passes the listener, cast to b_2, along with the flags to a_2.i0.
     */
    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.i0((b_2) obj, flags);
    }
}
