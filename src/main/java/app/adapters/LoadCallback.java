/*
 * Load callback that forwards the result and message, together with its stored target and param,
 * to one of two static handlers chosen by id.
 */
package app.adapters;

import com.my.target.d2_2;
import com.my.target.h2_2;
import com.my.target.k;
import com.my.target.k4_2;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.y5_2;

public final class LoadCallback implements k.b_2 {
    public final int id;
    public final Object target;
    public final Object param;

    public LoadCallback(Object target, Object param, int id) {
        this.id = id;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void a(com.my.target.n_2 result, String message) {
        // A nonzero id casts result to y5_2 and param to k, while id 0 casts result to h2_2 and
        // param to k4_2.
        if (this.id != 0) {
            NativeBannerAdLoader.a((NativeBannerAdLoader) this.target, (k) this.param, (y5_2) result, message);
        } else {
            d2_2.b((d2_2) this.target, (k4_2) this.param, (h2_2) result, message);
        }
    }
}
