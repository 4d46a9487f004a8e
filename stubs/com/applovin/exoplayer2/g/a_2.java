// Stand-in for the AppLovin ExoPlayer-fork metadata type.
package com.applovin.exoplayer2.g;

public class a_2 {}
