// Stand-in for the ExoPlayer player implementation (a7.g0_2).
package a7;

import app.media.m1_2;

public class g0_2 {
    public static int h0;
    public Object J;

    public static boolean s(m1_2 info) { return info.l && info.m == 0; }
}
