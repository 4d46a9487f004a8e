// Stand-in for the ExoPlayer-fork analytics internals of the AppLovin SDK: the analytics collector dispatch helpers (each records its call in last).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static Object[] last;
    public static void i0(b_2 l, m_2 f) { last = new Object[]{"i0", l, f}; }
}
