/* Stand-in for the Yandex Mobile Ads SDK: no ads are loaded here, loads fail through their listeners. */
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
