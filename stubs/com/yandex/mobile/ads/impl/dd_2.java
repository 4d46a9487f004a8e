// Stand-in for the Yandex Mobile Ads SDK internal dd_2 (records its call in last).
package com.yandex.mobile.ads.impl;

public class dd_2 {
    public static Object[] last;
    public static void b(dd_2 target, p61 item, String value) { last = new Object[]{"b", target, item, value}; }
}
