// Stand-in for the Yandex Mobile Ads SDK internal exo.drm.e_2 and its a_2 (records its call in last).
package com.yandex.mobile.ads.exo.drm;

public class e_2 {
    public static class a_2 {
        public static Object[] last;

        public static void b(a_2 target, e_2 session) { last = new Object[]{"b", target, session}; }
    }
}
