// Stand-in for the myTarget SDK internal z3_2 (records its call in last).
package com.my.target;

import android.content.Context;

public class z3_2 {
    public static Object[] last;
    public static void a(z3_2 target, Context context) { last = new Object[]{"a", target, context}; }
}
