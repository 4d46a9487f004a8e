package com.applovin.exoplayer2.a;

import app.media.m1_2;
import app.media.o1_2;

import com.applovin.exoplayer2.l.p_2;

import q8.o;

/**
 * Dispatches on kind between two notifications that each pair an object with an int. Kind 0 calls
 * a_2.w with the stored b_2.a_2 and int; any other kind treats the stored object as m1_2 and
 * reports a change through onPlayWhenReadyChanged.
 */
public final class g0_2 implements p_2.a_2, o.a_2 {
    public final int c;
    public final Object e;
    public final int d;

    public g0_2(Object target, int value, int kind) {
        this.c = kind;
        this.e = target;
        this.d = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.w((b_2.a_2) this.e, this.d, (b_2) obj);
                return;
        }
        m1_2 holder = (m1_2) this.e;
        int priority = this.d;
        o1_2.c_2 tracksListener = (o1_2.c_2) obj;
        // The first argument is read from the holder's l field, but the second is the int fixed
        // when this callback was built, not a value taken from the holder.
        tracksListener.onPlayWhenReadyChanged(holder.l, priority);
    }
}
