/*
 * Wraps a hand long-press guide view in a 180-by-180 square centred in a FrameLayout parent, with
 * guide text from the config. start starts the view's f; stop cancels f and calls a on e, skipping
 * either one when it is null.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.HandLongPressView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class HandLongPressHolder implements InteractHolder<ViewGroup> {
    public HandLongPressView handView;

    public HandLongPressHolder(final Context context, AdSlotConfig config) {
        handView = new HandLongPressView(context);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DimensionUtil
                .dp2px(context, 180.0f), (int) DimensionUtil.dp2px(context, 180.0f));
        layoutParams.gravity = Gravity.CENTER;
        handView.setLayoutParams(layoutParams);
        handView.setGuideText(config.values.guideText);
    }


    @Override
    public final void start() {
        handView.f.start();
    }

    @Override
    public final void stop() {
        // Each step is checked on its own, so a null f does not stop e.a from running.
        if (handView.f != null) {
            handView.f.cancel();
        }
        if (handView.e != null) {
            handView.e.a();
        }
    }

    @Override
    public final ViewGroup getView() {
        return handView;
    }
}
