// Stand-in for the myTarget SDK internal t8_2 (records its call in last).
package com.my.target;

import android.content.Context;

public class t8_2 {
    public static Object[] last;
    public static void a(t8_2 target, r8_2 item, Context context) { last = new Object[]{"a", target, item, context}; }
}
