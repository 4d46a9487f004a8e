// Stand-in for the player logger (writes to android.util.Log).
package logging;

import android.util.Log;

public final class Logger {
    public static void e(String tag, String message) { Log.e(tag, message); }
}
