/* Stand-in for the Yandex Mobile Ads SDK: no ads are loaded here, loads fail through their listeners. */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * An interstitial. loadAd loads nothing here: the listener hears onAdFailedToLoad on the main
 * thread. A test may mark an ad loaded and play its listener's events.
 */
public class InterstitialAd {
    public String adUnitId;
    public InterstitialAdEventListener listener;
    public boolean loaded;
    public boolean shown;
    public boolean destroyed;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener l) {
        listener = l;
    }

    public void loadAd(AdRequest request) {
        // Never loads an ad: onAdFailedToLoad always gets code 4 on the main thread, while the
        // real ad requests one from the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onAdFailedToLoad(new AdRequestError(4, "No fill"));
        });
    }

    public void show() {
        if (!loaded) return;
        shown = true;
        if (listener != null) listener.onAdShown();
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
