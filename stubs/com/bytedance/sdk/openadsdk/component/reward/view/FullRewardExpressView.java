// Stand-in for the ad SDK express reward view (static mode b0).
package com.bytedance.sdk.openadsdk.component.reward.view;

public class FullRewardExpressView {
    public static int b0;
}
