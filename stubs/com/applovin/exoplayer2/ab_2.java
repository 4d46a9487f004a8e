// Stand-in for a player SDK bundle-storable value.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 implements g_2 {
    public static g_2 b(Bundle bundle) {
        return new ab_2();
    }
}
