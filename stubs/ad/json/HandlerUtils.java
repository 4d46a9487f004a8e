// Stand-in for the ad SDK main-thread handler helper.
package ad.json;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private static Handler main;
    public static synchronized Handler getMainHandler() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }
}
