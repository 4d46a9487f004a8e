/* Stand-in for the Yandex Mobile Ads SDK: no ads are loaded here, loads fail through their listeners. */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
