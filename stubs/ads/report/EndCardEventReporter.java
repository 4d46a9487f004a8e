// Stand-in for the ad SDK end card event reporter.
package ads.report;

import ads.model.MaterialMeta;

public class EndCardEventReporter {
    public EndCardEventReporter(int renderType, String source, MaterialMeta meta) { }
}
