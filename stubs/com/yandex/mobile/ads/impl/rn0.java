// Stand-in for the Yandex Mobile Ads SDK internal rn0.
package com.yandex.mobile.ads.impl;

public interface rn0 {
    void a();
}
