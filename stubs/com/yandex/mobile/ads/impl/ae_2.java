// Stand-in for the Yandex Mobile Ads SDK internal ae_2.
package com.yandex.mobile.ads.impl;

public interface ae_2 {
    void a(String value);
}
