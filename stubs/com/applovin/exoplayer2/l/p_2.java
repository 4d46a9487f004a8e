// Stand-in for the AppLovin ExoPlayer-fork listener set and its event callbacks.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 { void invoke(Object obj); }
    public interface b_2 { void invoke(Object obj, m_2 flags); }
}
