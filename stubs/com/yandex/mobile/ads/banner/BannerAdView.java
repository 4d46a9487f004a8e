/* Stand-in for the Yandex Mobile Ads SDK: no ads are loaded here, loads fail through their listeners. */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;

/** A sticky banner view; loadAd records the request and shows nothing. */
public class BannerAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void loadAd(AdRequest adRequest) {
        // Only stores the request; the real view loads and shows an ad.
        request = adRequest;
    }
}
