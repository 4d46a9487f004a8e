// Stand-in for the SDK APM entry: init flag and background page-view report (counted)
package com.bytedance.sdk.openadsdk;

public final class ApmHelper {
    public static volatile boolean isInit;
    public static volatile int pvReportCount;

    public static boolean isIsInit() {
        return isInit;
    }

    public static void reportPvFromBackGround() {
        pvReportCount++;
    }
}
