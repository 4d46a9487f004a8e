// Stand-in for the AppLovin ExoPlayer-fork format type.
package com.applovin.exoplayer2;

public class ak {}
