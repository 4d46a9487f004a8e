/*
 * Packs two captured values and a kind selector into one callback for two interfaces. Kind 0 hands
 * both values and the b_2 argument to a_2.h0; any other kind ignores the stored values and calls X
 * on the b7.b_2 argument.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

import q8.o;

public final class e0_2 implements p_2.a_2, o.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public e0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.h0((b_2.a_2) this.d, (m_2) this.e, (b_2) obj);
                return;
        }
        ((b7.b_2) obj).X();
    }
}
