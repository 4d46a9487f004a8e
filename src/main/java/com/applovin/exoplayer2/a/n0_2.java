package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.po0;

import q8.o;

/**
 * Dispatches one stored pair to three notifications, chosen by kind. Kind 0 sends the am value to
 * a_2.k. Kind 1 calls U on the b7.b_2 argument. Every other kind hands d as i8_2.a_2 and e as po0
 * to km.M.
 */
public final class n0_2 implements p_2.a_2, o.a_2, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public n0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.k((b_2.a_2) this.d, (am) this.e, (b_2) obj);
                return;
        }
        switch (c) {
            case 1:
                ((b7.b_2) obj).U();
                return;
        }
        km.M((i8_2.a_2) this.d, (po0) this.e, (i8_2) obj);
    }
}
