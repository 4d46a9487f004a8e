// Stand-in for the ad SDK website activity launcher a(context, ad, tag).
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import ads.model.AdInfo;

public class TTWebsiteActivity extends Activity {
    public static void a(Context context, AdInfo adInfo, String tag) {
        context.startActivity(new Intent(context, TTWebsiteActivity.class).putExtra("event_tag", tag));
    }
}
