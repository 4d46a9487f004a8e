// Stand-in for the Yandex Mobile Ads SDK internal a_2 (records its call in last).
package com.yandex.mobile.ads.rewarded;

public class a_2 {
    public static Object[] last;
    public static void h(a_2 target) { last = new Object[]{"h", target}; }
}
