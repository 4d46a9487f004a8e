/*
 * Wraps one untyped target to serve two callbacks. The a callback treats it as a NativeBannerAd
 * and hands it, with the ad and string, to NativeBannerAd.a. invoke treats it as a TrackHolder and
 * reports its current tracks info, so each use needs a target of the matching type.
 */
package app.media;

import com.my.target.n_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.y5_2;

import util.ListenerList;

public final class BannerAdListener implements ListenerList.Listener, com.my.target.k.b_2 {

    public final Object target;

    public BannerAdListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(n_2 ad, String str) {
        NativeBannerAd.a((NativeBannerAd) this.target, (y5_2) ad, str);
    }

    @Override
    public final void invoke(Object listener) {
        // The tracks info is read when invoke runs, so each listener sees the holder's playback
        // info at delivery time.
        TrackHolder holder = (TrackHolder) this.target;
        ((PlayerApi.TracksListener) listener).onTracksInfoChanged(holder.playbackInfo.tracksInfo);
    }
}
