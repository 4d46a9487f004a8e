/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

import android.content.Context;

/** The banner ad view. */
public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
