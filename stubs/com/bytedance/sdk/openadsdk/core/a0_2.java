// Stand-in for the ad SDK in-memory hand-over of the ad model to the activity.
package com.bytedance.sdk.openadsdk.core;

import model.AdModel;

public final class a0_2 {
    private static final a0_2 INSTANCE = new a0_2();
    public AdModel b;
    public static a0_2 a() { return INSTANCE; }
    public void b() { b = null; }
}
