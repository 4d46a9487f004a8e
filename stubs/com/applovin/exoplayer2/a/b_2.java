// Stand-in for the player SDK analytics listener.
package com.applovin.exoplayer2.a;

public interface b_2 {}
