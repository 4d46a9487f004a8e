// Stand-in for the SDK stats receiver that s_2.e() returns (no-op)
package com.bytedance.sdk.openadsdk.core;

public class StatsSink {
    public void c(Object event) {
    }

    public void b(Runnable task) {
    }
}
