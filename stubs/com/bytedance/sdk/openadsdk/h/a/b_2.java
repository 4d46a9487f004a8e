// Stand-in for the SDK log event: name a and extra JSON k
package com.bytedance.sdk.openadsdk.h.a;

public class b_2 {
    public String a;
    public String k;
}
