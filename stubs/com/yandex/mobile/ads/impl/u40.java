// Stand-in for the Yandex Mobile Ads SDK internal u40 (records its call in last).
package com.yandex.mobile.ads.impl;

public class u40 {
    public static Object[] last;
    public static void e(u40 target) { last = new Object[]{"e", target}; }
}
