// Stand-in for the myTarget SDK internal k (records its call in last).
package com.my.target;

public class k {
    public static Object[] last;
    public static void a(k target, n_2 result, String message) { last = new Object[]{"a", target, result, message}; }

    public interface b_2 { void a(n_2 result, String message); }
}
