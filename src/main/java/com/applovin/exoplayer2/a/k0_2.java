package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.my.target.ads.MyTargetView;
import com.my.target.k;
import com.my.target.n8_2;
import com.my.target.w4_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.wc1;

import q8.o;

/**
 * Bridges four callback interfaces with two stored values. a ignores the kind and passes d as a
 * MyTargetView, e as a w4_2.a_2 and the source as an n8_2 to MyTargetView.b. invoke has three
 * paths chosen by the kind.
 */
public final class k0_2 implements p_2.a_2, o.a_2, k.b_2, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public k0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void a(com.my.target.n_2 source, String str) {
        MyTargetView.b((MyTargetView) this.d, (w4_2.a_2) this.e, (n8_2) source, str);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports the stored Exception through a_2.K. Kind 1 calls l0 on the b7.b_2
        // argument and ignores both stored values. Every other kind falls through to km.T, which
        // needs d and e to hold i8_2.a_2 and wc1.
        switch (c) {
            case 0:
                a_2.K((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
        }
        switch (c) {
            case 1:
                ((b7.b_2) obj).l0();
                return;
        }
        km.T((i8_2.a_2) this.d, (wc1) this.e, (i8_2) obj);
    }
}
