// Stand-in for the SDK log cache helpers (no-op)
package logging.util;

public final class LogUtils {
    public static void flushCache() {
    }

    public static void clearCache() {
    }
}
