// Stand-in for the AppLovin ExoPlayer-fork playback parameters type.
package com.applovin.exoplayer2;

public class am {}
