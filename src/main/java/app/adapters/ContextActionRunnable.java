/*
 * Runnable that passes its stored target, param and extra to one of two static calls chosen by id.
 * The same fields are cast to different types in each branch.
 */
package app.adapters;

import android.content.Context;

import com.my.target.k;
import com.my.target.r8_2;
import com.my.target.t8_2;

public final class ContextActionRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object param;
    public final Object extra;

    public ContextActionRunnable(Object target, Object param, Object extra, int id) {
        this.id = id;
        this.target = target;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // A nonzero id reads extra as a Context, while id 0 reads it as a String and param as n_2.
        if (this.id != 0) {
            t8_2.a((t8_2) this.target, (r8_2) this.param, (Context) this.extra);
        } else {
            k.a((k) this.target, (com.my.target.n_2) this.param, (String) this.extra);
        }
    }
}
