package com.applovin.exoplayer2.a;

import app.media.o1_2;

import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import q8.o;

/**
 * Pairs one stored object with one int and sends them to three notifications. e holds the object
 * and d the int, whatever the field names suggest. Kind 0 calls a_2.n, kind 1 calls
 * onMediaItemTransition, and any other kind calls km.H.
 */
public final class q0_2 implements p_2.a_2, o.a_2, h60.a_2 {
    public final int c;
    public final Object e;
    public final int d;

    public q0_2(Object target, int value, int kind) {
        this.c = kind;
        this.e = target;
        this.d = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.n((b_2.a_2) this.e, this.d, (b_2) obj);
                return;
        }
        switch (c) {
            case 1:
                // For kind 1, e must hold an a7.a1_2, and the stored int goes out unchanged as the
                // second argument.
                a7.a1_2 item = (a7.a1_2) this.e;
                int index = this.d;
                o1_2.c_2 tracksListener = (o1_2.c_2) obj;
                tracksListener.onMediaItemTransition(item, index);
                return;
        }
        km.H((i8_2.a_2) this.e, this.d, (i8_2) obj);
    }
}
