// Stand-in for the AppLovin ExoPlayer-fork event flags type.
package com.applovin.exoplayer2.l;

public class m_2 {}
