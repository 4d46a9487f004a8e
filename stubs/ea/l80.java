/* Stand-in for the primary ad SDK's internals (obfuscated name kept). */
package ea;

import android.util.Log;

/** The SDK's logger. */
public final class l80 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
