/* Stand-in for the primary ad SDK's internals (obfuscated name kept). */
package ea;

import android.content.Context;

/** The SDK's flag keys; c(context) loads them. */
public final class dq {
    public static final Object r8 = "init_on_bg_thread";

    public static void c(Context context) {
    }
}
