package com.applovin.exoplayer2.a;

import app.media.m1_2;
import app.media.o1_2;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.yl;

import n8.q_2;

import q8.o;

/**
 * Fans one stored pair out over five notifications, chosen by kind. Kinds 0 and 1 call a_2.d0 and
 * a_2.j0. Kind 2 reports track changes from an m1_2 holder. Kind 3 calls two listener methods. Any
 * other kind calls km.m.
 */
public final class p0_2 implements p_2.a_2, o.a_2, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public p0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.d0((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) obj);
                return;
        }
        switch (c) {
            case 1:
                a_2.j0((b_2.a_2) this.d, (e_2) this.e, (b_2) obj);
                return;
        }
        // Kind 2 pairs the holder's h field with the stored q_2, not with a value read from the
        // holder. Kind 3 calls W, then A, in that order. Kinds 4 and up fall through to km.m,
        // which needs d as i8_2.a_2 and e as yl.
        switch (c) {
            case 2:
                m1_2 holder = (m1_2) this.d;
                q_2 tracks = (q_2) this.e;
                o1_2.c_2 tracksListener = (o1_2.c_2) obj;
                tracksListener.onTracksChanged(holder.h, tracks);
                return;
                case 3:
                b7.b_2 listener = (b7.b_2) obj;
                listener.W();
                listener.A();
                return;
        }
        km.m((i8_2.a_2) this.d, (yl) this.e, (i8_2) obj);
    }
}
