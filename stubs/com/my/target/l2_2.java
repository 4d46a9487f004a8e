// Stand-in for the myTarget SDK internal l2_2 (records its call in last).
package com.my.target;

public class l2_2 {
    public static Object[] last;
    public static void a(l2_2 target, k4_2 request, p2_2 result, String message) { last = new Object[]{"a", target, request, result, message}; }
}
