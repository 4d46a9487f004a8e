// Stand-in for the ad SDK dislike filter word.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    public boolean secondOptions;
    public boolean hasSecondOptions() { return secondOptions; }
}
