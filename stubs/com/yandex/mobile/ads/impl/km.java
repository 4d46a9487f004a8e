// Stand-in for the Yandex Mobile Ads SDK internal km (records its call in last).
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.exo.metadata.Metadata;

public final class km {
    public static Object[] last;
    public static void T(i8_2.a_2 t, wc1 v, i8_2 l) { last = new Object[]{"T", t, v, l}; }
    public static void M(i8_2.a_2 t, po0 v, i8_2 l) { last = new Object[]{"M", t, v, l}; }
    public static void s(i8_2.a_2 t, Metadata v, i8_2 l) { last = new Object[]{"s", t, v, l}; }
    public static void i0(i8_2.a_2 t, g51 v, i8_2 l) { last = new Object[]{"i0", t, v, l}; }
    public static void m(i8_2.a_2 t, yl v, i8_2 l) { last = new Object[]{"m", t, v, l}; }
    public static void H(i8_2.a_2 t, int v, i8_2 l) { last = new Object[]{"H", t, v, l}; }
    public static void I(i8_2.a_2 t, so0 v, i8_2 l) { last = new Object[]{"I", t, v, l}; }
}
