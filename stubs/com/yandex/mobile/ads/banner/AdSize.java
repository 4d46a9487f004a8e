/* Stand-in for the Yandex Mobile Ads SDK: no ads are loaded here, loads fail through their listeners. */
package com.yandex.mobile.ads.banner;

/** A banner size; stickySize fits the given width in dp. */
public final class AdSize {
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize stickySize(int width) {
        // Keeps the width only; the real size also has a height.
        return new AdSize(width);
    }
}
