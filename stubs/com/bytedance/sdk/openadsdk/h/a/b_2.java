// Stand-in for the SDK log event: name a and extra JSON k (the other fields are the stats entry's)
package com.bytedance.sdk.openadsdk.h.a;

public class b_2<T> {
    public String a;
    public String k;
    public String b, c, g, i, j;
    public int f, h;
}
