// Stand-in for the ad SDK end card event report task.
package ads.report;

public class ReportSkipRunnable implements Runnable {
    public ReportSkipRunnable(EndCardEventReporter reporter) { }
    @Override public void run() { }
}
