package com.applovin.exoplayer2.a;

import app.media.m1_2;
import app.media.o1_2;

import com.applovin.exoplayer2.l.p_2;
import com.my.target.k;
import com.my.target.nativeads.NativeAd;
import com.my.target.y5_2;

import q8.o;

/**
 * Serves three interfaces from a single stored object. a ignores the kind and forwards d as a
 * NativeAd together with the source, cast to y5_2. invoke with kind 0 calls a_2.m; any other kind
 * sends the m1_2 holder's n field to onPlaybackParametersChanged.
 */
public final class i0_2 implements p_2.a_2, o.a_2, k.b_2 {
    public final int c;
    public final Object d;

    public i0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void a(com.my.target.n_2 source, String str) {
        // The source must really be a y5_2 at run time, or the cast throws ClassCastException
        // before NativeAd.a runs.
        NativeAd.a((NativeAd) this.d, (y5_2) source, str);
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.m((b_2.a_2) this.d, (b_2) obj);
                return;
        }
        m1_2 holder = (m1_2) this.d;
        o1_2.c_2 tracksListener = (o1_2.c_2) obj;
        {
            tracksListener.onPlaybackParametersChanged(holder.n);
            return;
        }
    }
}
