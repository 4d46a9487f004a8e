/*
 * Adapts two listener notifications to the single-argument callback p_2.a_2: the listener arrives
 * as the invoke argument and the call goes to a static method of a_2. Kind 0 passes the stored ak
 * to a_2.g0; any other kind passes the stored an.a_2 to a_2.u.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class c_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public c_2(b_2.a_2 audioListeners, Object self, int kind) {
        this.c = kind;
        this.d = audioListeners;
        this.e = self;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.g0(this.d, (ak) this.e, (b_2) obj);
                return;
        }
        a_2.u(this.d, (an.a_2) this.e, (b_2) obj);
    }
}
