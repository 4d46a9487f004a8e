// Stand-in for the Yandex Mobile Ads SDK internal ya1 (records its call in last).
package com.yandex.mobile.ads.impl;

public class ya1 {
    public static Object[] last;
    public static void c(ya1 target) { last = new Object[]{"c", target}; }
}
