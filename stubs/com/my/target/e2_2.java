// Stand-in for the myTarget SDK internal e2_2 (records its call in last).
package com.my.target;

import android.content.Context;

public class e2_2 {
    public static Object[] last;
    public static void e(e2_2 target, w4_2 ad, Context context) { last = new Object[]{"e", target, ad, context}; }
}
