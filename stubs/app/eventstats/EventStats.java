// Stand-in for the SDK event statistics: six summaries with a changed flag
package app.eventstats;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventStats {
    public static final Stat netAd = new Stat(), netState = new Stat(), netTrail = new Stat();
    public static final Stat dbAd = new Stat(), dbState = new Stat(), dbTrail = new Stat();

    public static class Stat {
        public final AtomicBoolean changed = new AtomicBoolean(false);

        public String netSummary() {
            return "";
        }

        public String dbSummary() {
            return "";
        }
    }
}
