// Stand-in for the myTarget SDK internal d2_2 (records its call in last).
package com.my.target;

public class d2_2 {
    public static Object[] last;
    public static void b(d2_2 target, k4_2 request, h2_2 result, String message) { last = new Object[]{"b", target, request, result, message}; }
}
