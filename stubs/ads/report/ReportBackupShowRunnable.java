// Stand-in for the ad SDK end card event report task.
package ads.report;

public class ReportBackupShowRunnable implements Runnable {
    public ReportBackupShowRunnable(EndCardEventReporter reporter) { }
    @Override public void run() { }
}
