// Stand-in for the SDK dp-to-px helper (display metrics density)
package util;

import android.content.Context;

public final class DimensionUtil {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
