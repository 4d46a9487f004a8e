/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package d9;

import android.app.Activity;
import android.content.Context;
import u8.Failure;
import u8.c_2;
import u8.e_2;

/** An interstitial ad. b(...) loads nothing here: the load callback's c reports the failure. */
public class a_2 {
    public c_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        // Never loads: it only posts Failure.noFill() to c, so f never runs.
        Failure.post(() -> loadCallback.c(Failure.noFill()));
    }

    public void c(c_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /** Shows the ad: the content callback hears g (shown); a test plays the rest of its events. */
    public void e(Activity activity) {
        if (callback != null) callback.g();
    }
}
