// Stand-in for the ad SDK app info builder.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import org.json.JSONObject;

public final class j_2 {
    public static JSONObject b(Context context) { return new JSONObject(); }
}
