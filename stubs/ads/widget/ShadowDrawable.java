// Stand-in for the ad SDK shadow background drawable.
package ads.widget;

import android.graphics.drawable.ColorDrawable;

public class ShadowDrawable extends ColorDrawable {
    public ShadowDrawable(int color, int[] colors, int shadowColor, int radius, int shadowRadius, int offsetX, int offsetY) { super(color); }
}
