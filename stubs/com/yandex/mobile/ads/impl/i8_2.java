// Stand-in for the Yandex Mobile Ads SDK internal i8_2.
package com.yandex.mobile.ads.impl;

public interface i8_2 {
    final class a_2 {}
}
