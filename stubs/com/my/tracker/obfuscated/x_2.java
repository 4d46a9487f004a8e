// Stand-in for the myTracker SDK internal x_2 (records its call in last).
package com.my.tracker.obfuscated;

public class x_2 {
    public static Object[] last;
    public static void a(x_2 target) { last = new Object[]{"a", target}; }
}
