/*
 * Runnable that makes one static call on its single target, with the call picked by id.
 */
package app.adapters;

import com.my.target.e7_2;
import com.yandex.mobile.ads.impl.r70;
import com.yandex.mobile.ads.impl.u40;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // Ids 0, 1 and 2 map to fixed calls, and every other value, negatives included, falls to
        // u40.e. The target's type must match its id, or the cast throws.
        switch (this.id) {
            case 0:
                e7_2.c((e7_2) this.target);
                return;
            case 1:
                com.my.tracker.obfuscated.x_2.a((com.my.tracker.obfuscated.x_2) this.target);
                return;
            case 2:
                r70.b((r70) this.target);
                return;
            default:
                u40.e((u40) this.target);
                return;
        }
    }
}
