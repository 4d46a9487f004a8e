/*
 * Wraps a circle long-press guide view in a fixed square centred in a FrameLayout parent, with its
 * guide text from the slot config; start and stop act on the view's h field.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.CircleLongPressView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class CircleLongPressHolder implements InteractHolder<ViewGroup> {
    public CircleLongPressView circleView;

    public CircleLongPressHolder(final Context context, AdSlotConfig config) {
        circleView = new CircleLongPressView(context);

        // Both sides use the same value of 180 through dp2px, which keeps the view square.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DimensionUtil.dp2px(context, 180), (int) DimensionUtil
                .dp2px(context, 180.0f));
        layoutParams.gravity = Gravity.CENTER;
        circleView.setLayoutParams(layoutParams);
        circleView.setGuideText(config.values.guideText);

    }

    @Override
    public final void start() {
        circleView.h.start();
    }

    @Override
    public final void stop() {
        // Cancels the same h object that start started.
        circleView.h.cancel();

    }

    @Override
    public final ViewGroup getView() {
        return circleView;
    }
}
