// Stand-in for the ad SDK native video controller.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class k {
    public boolean stopped;
    public void b() { stopped = true; }
}
