// Stand-in for the ads SDK extractors factory.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public interface ms_2 {
    is[] b();

    is[] a(Uri uri, Map responseHeaders);
}
