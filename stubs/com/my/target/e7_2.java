// Stand-in for the myTarget SDK internal e7_2 (records its call in last).
package com.my.target;

public class e7_2 {
    public static Object[] last;
    public static void c(e7_2 target) { last = new Object[]{"c", target}; }
}
