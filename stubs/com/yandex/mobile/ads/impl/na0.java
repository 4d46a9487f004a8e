// Stand-in for the Yandex Mobile Ads SDK internal na0 and its a_2 (records its call in last).
package com.yandex.mobile.ads.impl;

public class na0 {
    public static class a_2 {
        public static Object[] last;

        public static void c(a_2 target, na0 item, ca0 value) { last = new Object[]{"c", target, item, value}; }
    }
}
