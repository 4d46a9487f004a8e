// Stand-in for the myTarget SDK internal MyTargetView (records its call in last).
package com.my.target.ads;

import com.my.target.n8_2;
import com.my.target.w4_2;

public class MyTargetView {
    public static Object[] last;
    public static void b(MyTargetView target, w4_2.a_2 listener, n8_2 result, String message) { last = new Object[]{"b", target, listener, result, message}; }
}
