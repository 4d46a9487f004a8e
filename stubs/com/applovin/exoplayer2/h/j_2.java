// Stand-in for the AppLovin ExoPlayer-fork load event info type.
package com.applovin.exoplayer2.h;

public class j_2 {}
