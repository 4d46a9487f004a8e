// Stand-in for the player SDK metadata frame predicate.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public static int[] lastArgs;

    public interface a_2 {
        boolean evaluate(int a, int b, int c, int d, int e);
    }

    public static boolean c(int a, int b, int c, int d, int e) {
        lastArgs = new int[]{a, b, c, d, e};
        return false;
    }
}
