/*
 * Runnable that gives target and param to one of two static calls chosen by id. Id 0 treats param
 * as a Context, and any other id treats it as e_2.
 */
package app.adapters;

import android.content.Context;

import com.my.target.g4_2;
import com.yandex.mobile.ads.exo.drm.e_2;

public final class ContextRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object param;

    public ContextRunnable(Object target, Object param, int id) {
        this.id = id;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void run() {
        if (this.id != 0) {
            e_2.a_2.b((e_2.a_2) this.target, (e_2) this.param);
        } else {
            g4_2.a((g4_2) this.target, (Context) this.param);
        }
    }
}
