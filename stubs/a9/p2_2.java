/* Stand-in for the primary ad SDK's start-up internals (obfuscated name kept). */
package a9;

import android.content.Context;

/** Initialises the settings manager on the executor it is given to. */
public class p2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public p2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
