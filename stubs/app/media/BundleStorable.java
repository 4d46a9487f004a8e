// Stand-in for the player SDK bundle-storable type and its creator.
package app.media;

import android.os.Bundle;

public interface BundleStorable {
    interface Creator {
        BundleStorable fromBundle(Bundle bundle);
    }
}
