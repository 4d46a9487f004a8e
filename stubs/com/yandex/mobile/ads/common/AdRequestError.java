/* Stand-in for the Yandex Mobile Ads SDK: no ads are loaded here, loads fail through their listeners. */
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public final int code;
    public final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
