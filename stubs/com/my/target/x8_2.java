// Stand-in for the myTarget SDK internal x8_2 (records its call in last).
package com.my.target;

public class x8_2 {
    public static Object[] last;
    public static void a(String message) { last = new Object[]{"a", message}; }
}
