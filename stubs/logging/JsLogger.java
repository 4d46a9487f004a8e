// Stand-in for the SDK JavaScript-session logger (no-op)
package logging;

public final class JsLogger {
    public static void log(String message) {
    }
}
