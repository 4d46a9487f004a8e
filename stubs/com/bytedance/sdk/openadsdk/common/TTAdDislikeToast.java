// Stand-in for the ad SDK dislike tip toast view (a(name) shows the tip string of that name; c is its handler).
package com.bytedance.sdk.openadsdk.common;

import ad.json.ResourceUtil;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class TTAdDislikeToast extends FrameLayout {
    public final Handler c = new Handler(Looper.getMainLooper());
    public String lastTip;
    public TTAdDislikeToast(Context context) { super(context); }
    public void a(String name) { lastTip = ResourceUtil.getString(getContext(), name); }
}
