// Stand-in for the ad SDK end card event report task.
package ads.report;

public class ReportBackupLoadRunnable implements Runnable {
    public ReportBackupLoadRunnable(EndCardEventReporter reporter) { }
    @Override public void run() { }
}
