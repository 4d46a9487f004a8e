// Stand-in for the player SDK listener set.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
