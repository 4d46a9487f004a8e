/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package com.google.android.play.core.review;

import android.content.Context;
import ob.h_2;
import ob.s_2;

/** The review service: a is its connection (null: no store app here), b the package name. */
public final class f_2 {
    public static final h_2 c = new h_2("ReviewService");
    public final s_2 a;
    public final String b;

    public f_2(Context context) {
        a = null;
        b = context.getPackageName();
    }
}
