// Stand-in for the ad SDK dislike tip toast view (a(text) shows the tip; c is its handler).
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class TTAdDislikeToast extends FrameLayout {
    public final Handler c = new Handler(Looper.getMainLooper());
    public String lastTip;
    public TTAdDislikeToast(Context context) { super(context); }
    public void a(String text) { lastTip = text; }
}
