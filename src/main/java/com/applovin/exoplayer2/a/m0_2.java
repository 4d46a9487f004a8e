package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.ae_2;
import com.yandex.mobile.ads.impl.dd_2;
import com.yandex.mobile.ads.impl.p61;

import q8.o;

/**
 * Wraps two stored values for three interfaces. The field names are swapped: the first constructor
 * argument goes to e and the second to d. a(String) ignores the kind and calls dd_2.b with e as
 * dd_2 and d as p61.
 */
public final class m0_2 implements p_2.a_2, o.a_2, ae_2 {
    public final int c;
    public final Object e;
    public final Object d;

    public m0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.e = first;
        this.d = second;
    }

    @Override
    public final void a(String str) {
        dd_2.b((dd_2) this.e, (p61) this.d, str);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports the stored Exception, held in d, through a_2.x. Kind 1 calls o0 on the
        // b7.b_2 argument, and every other kind calls q0; neither of those two paths uses the
        // stored values.
        switch (c) {
            case 0:
                a_2.x((b_2.a_2) this.e, (Exception) this.d, (b_2) obj);
                return;
        }
        switch (c) {
            case 1:
                ((b7.b_2) obj).o0();
                return;
        }
        ((b7.b_2) obj).q0();
    }
}
