package com.applovin.exoplayer2.a;

import app.media.m1_2;
import app.media.o1_2;

import android.content.Context;

import com.applovin.exoplayer2.l.p_2;
import com.my.target.b2_2;
import com.my.target.b6_2;
import com.my.target.d_2;
import com.my.target.z3_2;

import q8.o;

/**
 * One callback object for four interfaces, where the meaning of d depends on which interface is
 * used. The two a overloads ignore the kind and cast d to z3_2 or b6_2. invoke uses the kind: kind
 * 0 calls a_2.q, and any other kind reads field m of an m1_2.
 */
public final class h0_2 implements p_2.a_2, o.a_2, b2_2.a_2, d_2.b_2 {
    public final int c;
    public final Object d;

    public h0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void a(Context context) {
        // If d does not hold a z3_2, the cast throws ClassCastException, so only build this for
        // the interface whose type d really has.
        z3_2.a((z3_2) this.d, context);
    }

    @Override
    public final void a(boolean value) {
        b6_2.b((b6_2) this.d, value);
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.q((b_2.a_2) this.d, (b_2) obj);
                return;
        }
        // Any nonzero kind needs d to hold an m1_2; the value is read when the callback runs, not
        // when it is built.
        m1_2 holder = (m1_2) this.d;
        o1_2.c_2 tracksListener = (o1_2.c_2) obj;
        tracksListener.onPlaybackSuppressionReasonChanged(holder.m);
    }
}
