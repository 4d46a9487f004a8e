package com.applovin.exoplayer2.a;

import app.media.m1_2;
import app.media.o1_2;

import com.applovin.exoplayer2.l.p_2;
import com.my.target.z6_2;

import q8.o;

/**
 * Shares one stored object across three callbacks. a ignores the kind and calls a on d as a z6_2.
 * invoke with kind 0 calls a_2.P; any other kind works out a boolean from the m1_2 holder and
 * passes it to onIsPlayingChanged.
 */
public final class l0_2 implements p_2.a_2, o.a_2, com.my.target.m0_2.a_2 {
    public final int c;
    public final Object d;

    public l0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void a() {
        ((z6_2) this.d).a();
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.P((b_2.a_2) this.d, (b_2) obj);
                return;
        }
        // The flag comes from a7.g0_2.s on the holder each time this runs, so it follows the
        // holder's state at call time.
        m1_2 holder = (m1_2) this.d;
        ((o1_2.c_2) obj).onIsPlayingChanged(a7.g0_2.s(holder));
    }
}
