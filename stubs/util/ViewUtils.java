// Stand-in for the ad SDK view helper (null-safe visibility).
package util;

import android.view.View;

public final class ViewUtils {
    public static void setVisibility(View view, int visibility) { if (view != null) view.setVisibility(visibility); }
}
