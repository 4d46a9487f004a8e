/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

import android.os.Handler;
import android.os.Looper;

/** Posts a load failure to the main thread, as the SDK reports loads asynchronously. */
public final class Failure {
    private Failure() {
    }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static j_2 noFill() {
        return new j_2(3, "No fill");
    }
}
