package com.applovin.exoplayer2.a;

import app.media.o1_2;

import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.rn0;
import com.yandex.mobile.ads.impl.ya1;

import q8.o;

/**
 * Serves three callbacks from one stored object. a ignores the kind and calls ya1.c on d. invoke
 * with kind 0 calls a_2.I; any other kind treats d as an a7.g0_2 and reports its J field through
 * onAvailableCommandsChanged.
 */
public final class r0_2 implements p_2.a_2, o.a_2, rn0 {
    public final int c;
    public final Object d;

    public r0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void a() {
        ya1.c((ya1) this.d);
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.I((b_2.a_2) this.d, (b_2) obj);
                return;
        }
        a7.g0_2 player = (a7.g0_2) this.d;
        ((o1_2.c_2) obj).onAvailableCommandsChanged(player.J);
    }
}
