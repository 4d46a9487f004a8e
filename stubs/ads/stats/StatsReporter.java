// Stand-in for the ad SDK stats reporter.
package ads.stats;

public class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();
    public static StatsReporter getInstance() { return INSTANCE; }
    public void report(Object event) { }
}
