/* Stand-in for the primary ad SDK's start-up internals (obfuscated name kept). */
package a9;

import android.content.Context;

/** Initialises the settings manager on the other executor: the same work as p2_2. */
public final class q2_2 extends p2_2 {
    public q2_2(s2_2 manager, Context context) {
        super(manager, context);
    }
}
