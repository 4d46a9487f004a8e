// Stand-in for a player SDK bundle-storable value.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ak implements g_2 {
    public ak(Bundle bundle) {
    }
}
