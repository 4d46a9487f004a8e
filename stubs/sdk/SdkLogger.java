// Stand-in for the SDK logger (no-op)
package sdk;

public final class SdkLogger {
    public void log(int level, int type, String message, boolean report) {
    }
}
