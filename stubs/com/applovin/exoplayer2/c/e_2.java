// Stand-in for the AppLovin ExoPlayer-fork decoder counters type.
package com.applovin.exoplayer2.c;

public class e_2 {}
