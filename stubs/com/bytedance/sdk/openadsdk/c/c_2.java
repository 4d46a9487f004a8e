// Stand-in for the ad SDK show event reporter.
package com.bytedance.sdk.openadsdk.c;

import android.content.Context;
import java.util.Map;
import info.ExtraInfo;
import model.AdModel;

public final class c_2 {
    public static void a(Context context, AdModel adModel, String rit, Map<String, Object> extra, ExtraInfo info) { }
}
