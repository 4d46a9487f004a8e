/*
 * Runnable that hands its three stored objects to one of two static calls chosen by id. Each
 * object is cast only when run executes, so a wrong type fails at that point rather than at
 * construction.
 */
package app.adapters;

import android.content.Context;

import com.my.target.e2_2;
import com.my.target.w4_2;
import com.yandex.mobile.ads.impl.ca0;
import com.yandex.mobile.ads.impl.na0;

public final class ActionRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object param;
    public final Object extra;

    public ActionRunnable(Object target, Object param, Object extra, int id) {
        this.id = id;
        this.target = target;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any nonzero id takes this branch, and only id 0 reaches the e2_2 call.
        if (this.id != 0) {
            na0.a_2.c((na0.a_2) this.target, (na0) this.param, (ca0) this.extra);
        } else {
            e2_2.e((e2_2) this.target, (w4_2) this.param, (Context) this.extra);
        }
    }
}
