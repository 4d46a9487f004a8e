// Stand-in for the ExoPlayer-fork analytics internals of the AppLovin SDK: the analytics listener and its event time.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {}
}
