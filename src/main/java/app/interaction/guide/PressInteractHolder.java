/*
 * Wraps a press-type guide view in a 180-by-180 square centred in a FrameLayout parent, with the
 * config's guide text; start starts the view's f and stop cancels it when it is not null.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.PressInteractView;

import config.AdSlotConfig;
import util.DimensionUtil;

/**
 * 互动-按压类型 guide创建类
 */
public final class PressInteractHolder implements InteractHolder<ViewGroup> {

    /**
     * Created once in the constructor; getView, start and stop all act on this instance.
     */
    public PressInteractView interactView;

    public PressInteractHolder(final Context context, AdSlotConfig config) {

        interactView = new PressInteractView(context);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DimensionUtil
                .dp2px(context, 180.0f), (int) DimensionUtil.dp2px(context, 180.0f));
        layoutParams.gravity = Gravity.CENTER;
        interactView.setLayoutParams(layoutParams);
        interactView.setGuideText(config.values.guideText);

    }

    @Override
    public final void start() {
        interactView.f.start();
    }

    @Override
    public final void stop() {
        if (interactView.f != null) {
            interactView.f.cancel();
        }
    }

    @Override
    public final ViewGroup getView() {
        return interactView;
    }
}
