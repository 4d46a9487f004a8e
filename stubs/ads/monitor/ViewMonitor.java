// Stand-in for the ad SDK view monitor report.
package ads.monitor;

import android.view.View;
import ads.model.MaterialMeta;

public final class ViewMonitor {
    public static void report(View view, MaterialMeta meta, int showType) { }
}
