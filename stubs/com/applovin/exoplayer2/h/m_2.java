// Stand-in for the AppLovin ExoPlayer-fork media load data type.
package com.applovin.exoplayer2.h;

public class m_2 {}
