// Stand-in for an ads SDK metrics mapping.
package com.yandex.mobile.ads.impl;

public final class md0 {
    public static Object b(g41 metrics) {
        return metrics;
    }
}
