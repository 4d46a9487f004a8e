// Stand-in for the ad SDK multi-process check.
package ad.json;

public final class ProcessInfo {
    public static boolean multiProcess;
    public static boolean isMultiProcess() { return multiProcess; }
}
