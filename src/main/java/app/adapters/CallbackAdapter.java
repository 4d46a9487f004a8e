/*
 * One object serves as the callback for three interfaces. The two-argument a always forwards to
 * InstreamAd.a whatever the id, while the no-argument a uses id to choose its action.
 */
package app.adapters;

import com.my.target.a0_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.h2_2;
import com.my.target.instreamads.InstreamAd;
import com.my.target.k;
import com.my.target.m9_2;

public final class CallbackAdapter implements a0_2.e_2.a_2, k.b_2, m9_2.d_2 {
    public final int id;
    public final Object target;

    public CallbackAdapter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void a(com.my.target.n_2 result, String message) {
        InstreamAd.a((InstreamAd) this.target, (h2_2) result, message);
    }

    @Override
    public final void a() {
        // Id 0 calls a0_2.g. Any other id casts target to MyTargetActivity and finishes it, so a
        // target of the wrong type throws ClassCastException here.
        switch (this.id) {
            case 0:
                a0_2.g((a0_2) this.target);
                return;
            default:
                ((MyTargetActivity) this.target).finish();
                return;
        }
    }
}
