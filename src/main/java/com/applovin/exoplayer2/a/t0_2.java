/*
 * Holds two untyped values and adapts them to three callback interfaces: two two-argument listener
 * callbacks and one single-argument one. The two-argument a reads the collector in c, and the m_2
 * form of invoke passes c and d to a_2.M. The single-argument invoke uses neither field.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.Objects;

import q8.k;
import q8.o;

public final class t0_2 implements p_2.b_2, o.b_2, o.a_2 {
    public final Object c;
    public final Object d;

    public t0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    /**
     * For each index below flags.b(), this reads the flag id flags.a(i) and looks up that flag's
     * event time in the collector's g array. Objects.requireNonNull throws NullPointerException as
     * soon as a flag has no entry, so every flag must already be in g. Then D is called on the
     * listener.
     */
    @Override
    public final void a(Object obj, k flags) {
        b7.o0_2 collector = (b7.o0_2) this.c;
        b7.b_2 listener = (b7.b_2) obj;
        SparseArray<b7.b_2.a_2> sparseArray = collector.g;
        // The initial capacity equals the flag count, so the appends in the loop fit without the
        // array having to grow.
        SparseArray events = new SparseArray(flags.b());
        for (int i = 0; i < flags.b(); i++) {
            int flag = flags.a(i);
            b7.b_2.a_2 eventTime = sparseArray.get(flag);
            Objects.requireNonNull(eventTime);
            events.append(flag, eventTime);
        }
        listener.D();
    }

    @Override
    public final void invoke(Object obj) {
        ((b7.b_2) obj).Z();
    }

    @Override
    public final void invoke(Object obj, m_2 flags) {
        // c must hold an a_2 and d an an; the listener and the flags are passed on unchanged.
        a_2.M((a_2) this.c, (an) this.d, (b_2) obj, flags);
    }
}
