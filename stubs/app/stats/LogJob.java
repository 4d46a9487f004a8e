// Stand-in for the SDK deferred log job
package app.stats;

import com.bytedance.sdk.openadsdk.h.a.b_2;

public interface LogJob {
    b_2 execute() throws Exception;
}
