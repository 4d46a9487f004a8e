// Stand-in for the player SDK DRM event dispatcher.
package com.google.android.exoplayer2.drm;

public final class e_2 {
    public interface a_2 {
        void b();
    }
}
