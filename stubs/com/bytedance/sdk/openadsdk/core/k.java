// Stand-in for the ad SDK's core holder: an SDK flag and a main-thread Handler (e_2.a, also returned by b()).
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class k {
    public static final AtomicBoolean a = new AtomicBoolean();

    public static Handler b() {
        return e_2.a;
    }

    public static final class e_2 {
        public static final Handler a = new Handler(Looper.getMainLooper());
    }
}
