// Stand-in for the player SDK extractors factory.
package f7;

import android.net.Uri;

import java.util.Map;

public interface m_2 {
    h_2[] b(Uri uri, Map map);
}
