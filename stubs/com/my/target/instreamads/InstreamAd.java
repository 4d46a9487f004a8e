// Stand-in for the myTarget SDK internal InstreamAd (records its call in last).
package com.my.target.instreamads;

import com.my.target.h2_2;

public class InstreamAd {
    public static Object[] last;
    public static void a(InstreamAd target, h2_2 result, String message) { last = new Object[]{"a", target, result, message}; }
}
