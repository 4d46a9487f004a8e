// Stand-in for the ad SDK playable loading view.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PlayableLoadingView extends FrameLayout {
    public View playView;
    public PlayableLoadingView(Context context) { super(context); }
    public View getPlayView() { return playView; }
    public void a() { setVisibility(GONE); }
}
