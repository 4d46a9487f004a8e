// Stand-in for an SDK core object with a no-argument constructor
package com.bytedance.sdk.openadsdk.core;

public class b0_2 {
}
