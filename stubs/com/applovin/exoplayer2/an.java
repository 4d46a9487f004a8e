// Stand-in for the AppLovin ExoPlayer-fork player type and its position holder.
package com.applovin.exoplayer2;

public class an {
    public static class a_2 {}
}
