/*
 * Packs three captured values and a kind selector into one callback for two interfaces. Kind 0
 * hands the j_2 and m_2 values and the b_2 argument to a_2.r; any other kind calls s0 on the
 * b7.b_2 argument.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

import q8.o;

public final class f0_2 implements p_2.a_2, o.a_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The kind comes last, and d, e and f keep the order of the first three arguments, which a_2.r
     * depends on.
     */
    public f0_2(Object first, Object second, Object third, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.r((b_2.a_2) this.d, (j_2) this.e, (m_2) this.f, (b_2) obj);
                return;
        }
        ((b7.b_2) obj).s0();
    }
}
