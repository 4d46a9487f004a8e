// Stand-in for the Yandex Mobile Ads SDK internal r70 (records its call in last).
package com.yandex.mobile.ads.impl;

public class r70 {
    public static Object[] last;
    public static void b(r70 target) { last = new Object[]{"b", target}; }
}
