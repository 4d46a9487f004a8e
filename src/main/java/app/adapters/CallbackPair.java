/*
 * Holds two objects that each callback method casts to its own types and passes, with the
 * callback's argument, to a static handler. Which types first and second must have depends on
 * which interface the instance is called through.
 */
package app.adapters;

import com.my.target.k;
import com.my.target.k4_2;
import com.my.target.l2_2;
import com.my.target.p2_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.so0;

public final class CallbackPair implements k.b_2, h60.a_2 {
    public final Object first;
    public final Object second;

    public CallbackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        km.I((i8_2.a_2) this.first, (so0) this.second, (i8_2) obj);
    }

    @Override
    public final void a(com.my.target.n_2 result, String message) {
        l2_2.a((l2_2) this.first, (k4_2) this.second, (p2_2) result, message);
    }
}
