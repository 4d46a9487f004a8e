/*
 * Builds a brush-mask guide view, pins it to the bottom centre of a FrameLayout parent and sets
 * its text from the slot config's guide text. start does nothing, stop clears any View Animation
 * on the view, and getView hands the view to the caller to add to its layout.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.DynamicBrushMaskView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class BrushMaskHolder implements InteractHolder<ViewGroup> {

    public DynamicBrushMaskView maskView;

    public BrushMaskHolder(final Context context, final AdSlotConfig config) {
        maskView = new DynamicBrushMaskView(context);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // A bottom distance of zero or less falls back to 120, so 0 gives 120 and 40 stays 40.
        int margin = config.values.bottomDistance > 0 ? config.values.bottomDistance : 120;
        layoutParams.bottomMargin = (int) DimensionUtil.dp2px(context, margin);
        maskView.setLayoutParams(layoutParams);
        maskView.setClipChildren(false);

        maskView.setBrushText(config.values.guideText);
    }

    @Override
    public final void start() {
        // 涂抹遮罩无需启动操作
    }

    @Override
    public final void stop() {
        if (maskView != null) {
            maskView.clearAnimation();
        }
    }

    @Override
    public final ViewGroup getView() {
        return maskView;
    }
}
