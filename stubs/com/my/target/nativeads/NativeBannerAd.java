// Stand-in for the myTarget SDK internal NativeBannerAd (records its call in last).
package com.my.target.nativeads;

import com.my.target.y5_2;

public class NativeBannerAd {
    public static Object[] last;
    public static void a(NativeBannerAd target, y5_2 result, String message) { last = new Object[]{"a", target, result, message}; }
}
