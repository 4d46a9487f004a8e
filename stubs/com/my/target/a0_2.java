// Stand-in for the myTarget SDK internal a0_2 (records its call in last).
package com.my.target;

public class a0_2 {
    public static Object[] last;
    public static void g(a0_2 target) { last = new Object[]{"g", target}; }

    public static final class e_2 {
        public interface a_2 { void a(); }
    }
}
