// Stand-in for the SDK global access point: the app context and the stats sink
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public final class s_2 {
    public static Context context;
    public static StatsSink statsSink = new StatsSink();

    public static Context a() {
        return context;
    }

    public static StatsSink e() {
        return statsSink;
    }
}
