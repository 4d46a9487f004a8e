// Stand-in for the ad SDK stats upload task.
package ads.stats;

import com.bytedance.sdk.openadsdk.h.a.b_2;

public class StatsTask implements Runnable {
    public StatsTask(b_2 entry) { }
    @Override public void run() { }
}
