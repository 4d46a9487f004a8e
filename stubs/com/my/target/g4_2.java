// Stand-in for the myTarget SDK internal g4_2 (records its call in last).
package com.my.target;

import android.content.Context;

public class g4_2 {
    public static Object[] last;
    public static void a(g4_2 target, Context context) { last = new Object[]{"a", target, context}; }
}
