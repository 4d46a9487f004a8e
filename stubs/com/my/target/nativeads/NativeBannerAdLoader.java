// Stand-in for the myTarget SDK internal NativeBannerAdLoader (records its call in last).
package com.my.target.nativeads;

import com.my.target.k;
import com.my.target.y5_2;

public class NativeBannerAdLoader {
    public static Object[] last;
    public static void a(NativeBannerAdLoader target, k request, y5_2 result, String message) { last = new Object[]{"a", target, request, result, message}; }
}
