/*
 * A Runnable that caps the info view's fixed width at half the container's width, but only when
 * that half is at least 90 dp as converted by dpToPx. Example: a 600 px container gives 300; a 400
 * px view shrinks to 300. Widths of zero or below are left alone.
 */
package app.reward;

import android.view.View;
import android.view.ViewGroup;

import app.lifecycle.DimensionUtils;

import com.bytedance.sdk.openadsdk.core.s_2;

public final class LayoutWidthUpdater implements Runnable {
    public final Bundleable info;
    public final View container;

    @Override
    public final void run() {
        int halfWidth = container.getWidth() / 2;
        if (halfWidth >= DimensionUtils.dpToPx(s_2.a(), 90.0f)) {
            ViewGroup.LayoutParams layoutParams = info.infoView.getLayoutParams();
            int width = layoutParams.width;
            if (width > 0) {
                layoutParams.width = Math.min(halfWidth, width);
                info.infoView.setLayoutParams(layoutParams);
            }
        }
    }

    public LayoutWidthUpdater(Bundleable bundleable, View view) {
        info = bundleable;
        container = view;
    }
}
