/*
 * Builds an unlock guide view at the bottom centre of a FrameLayout parent with the config's guide
 * text; start calls the view's a and stop cancels its f field, each only when the view exists.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.DynamicUnlockView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class DynamicUnlockHolder implements InteractHolder<ViewGroup> {

    /**
     * Final and set in the constructor, so the null checks in start and stop never see null once
     * construction finishes.
     */
    public final DynamicUnlockView unlockView;

    public DynamicUnlockHolder(Context context, AdSlotConfig config) {
        unlockView = new DynamicUnlockView(context);

        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Non-positive bottomDistance falls back to 120, so -10 gives 120 while 60 stays 60.
        int margin = config.values.bottomDistance > 0 ? config.values.bottomDistance : 120;
        ((FrameLayout.LayoutParams) layoutParams).bottomMargin = (int) DimensionUtil.dp2px(context, margin);
        unlockView.setLayoutParams(layoutParams);
        unlockView.setClipChildren(false);

        unlockView.setText(config.values.guideText);
    }

    @Override
    public final void start() {
        if (unlockView != null) {
            unlockView.a();
        }
    }

    @Override
    public final void stop() {
        if (unlockView != null) {
            unlockView.f.cancel();
        }
    }

    @Override
    public final ViewGroup getView() {
        return unlockView;
    }
}
