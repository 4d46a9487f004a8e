// Stand-in for the myTarget SDK internal b6_2 (records its call in last).
package com.my.target;

public class b6_2 {
    public static Object[] last;
    public static void b(b6_2 target, boolean value) { last = new Object[]{"b", target, value}; }
}
