// Stand-in for the SDK file logger (no-op)
package app.logging;

public final class Logger {
    public static void write(String name, String tag, String message) {
    }
}
