// Stand-in for the SDK stats reporter singleton
package app.stats;

public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }
}
