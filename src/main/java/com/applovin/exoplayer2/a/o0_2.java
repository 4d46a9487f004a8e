package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.g51;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import q8.o;

/**
 * Routes one stored pair to five paths, chosen by kind. Kinds 0, 3 and the default forward both
 * values to a static helper. Kinds 1 and 2 only call methods on the b7.b_2 argument.
 */
public final class o0_2 implements p_2.a_2, o.a_2, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public o0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a_2.R((b_2.a_2) this.d, (e_2) this.e, (b_2) obj);
                return;
        }
        // The second switch is reached only for nonzero kinds. Kind 2 calls q before r, and keeps
        // that order. Kind 3 casts e to Metadata, and any kind from 4 up goes to km.i0 with e as
        // g51.
        switch (c) {
            case 1:
                ((b7.b_2) obj).P();
                return;
            case 2:
                b7.b_2 listener = (b7.b_2) obj;
                listener.q();
                listener.r();
                return;
            case 3:
                km.s((i8_2.a_2) this.d, (Metadata) this.e, (i8_2) obj);
                return;

        }
        km.i0((i8_2.a_2) this.d, (g51) this.e, (i8_2) obj);
    }
}
