// Stand-in for the ad SDK global config (f extra data, p() debug switch).
package com.bytedance.sdk.openadsdk.core;

public class i_2 {
    public String f;
    public boolean p() { return false; }
    public static final class b_2 {
        public static final i_2 a = new i_2();
    }
}
