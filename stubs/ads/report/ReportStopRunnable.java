// Stand-in for the ad SDK end card event report task.
package ads.report;

public class ReportStopRunnable implements Runnable {
    public ReportStopRunnable(EndCardEventReporter reporter) { }
    @Override public void run() { }
}
