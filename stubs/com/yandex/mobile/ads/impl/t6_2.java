// Stand-in for an ads SDK extractor list.
package com.yandex.mobile.ads.impl;

public final class t6_2 {
    public static is[] b() {
        return new is[0];
    }
}
