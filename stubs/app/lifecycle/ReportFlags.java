// Stand-in for the SDK report-once flags
package app.lifecycle;

public final class ReportFlags {
    public static boolean multiLogReported;
}
