// Stand-in for the ad SDK reward/full-screen root layout.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

public class RewardFullBaseLayout extends FrameLayout {
    public RewardFullBaseLayout(Context context) { super(context); }
}
