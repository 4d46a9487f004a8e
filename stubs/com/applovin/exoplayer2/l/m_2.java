// Stand-in for the player SDK flag set.
package com.applovin.exoplayer2.l;

public final class m_2 {}
