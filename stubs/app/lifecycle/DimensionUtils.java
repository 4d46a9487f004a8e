// Stand-in for the SDK view/dimension utility: screen size and dp/px conversion from the display metrics
package app.lifecycle;

import android.content.Context;

public final class DimensionUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float toPixels(Context context, float dp, boolean round) {
        return dp * context.getResources().getDisplayMetrics().density + (round ? 0.5f : 0f);
    }

    public static int fromPixels(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
