// Stand-in for the ads SDK extractors factory helper.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class cp1 {
    public static is[] a(ms_2 factory, Uri uri, Map responseHeaders) {
        return new is[0];
    }
}
