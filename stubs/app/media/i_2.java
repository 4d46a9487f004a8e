// Stand-in for the player SDK bundle-storable type and its creator.
package app.media;

import android.os.Bundle;

public interface i_2 {
    interface a_2 {
        i_2 fromBundle_2(Bundle bundle);
    }
}
