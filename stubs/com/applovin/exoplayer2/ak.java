// Stand-in for the AppLovin ExoPlayer-fork format type.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak implements g_2 {
    public ak() {}

    public ak(Bundle bundle) {}
}
