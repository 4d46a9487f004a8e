/*
 * Builds a combined click, slide-up and shake guide pinned to the bottom of a FrameLayout parent,
 * and wires its inner shake view so that a detected shake acts as a tap on the ad widget. The
 * shake settings go straight to the view. start and stop are inherited from SlideUpHolder and call
 * the view's a and c. initView is a no-op, so the base constructor does not build a plain slide-up
 * view first.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpShakeView;
import com.bytedance.sdk.component.adexpress.widget.ShakeClickView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class ClickSlideUpShakeHolder extends SlideUpHolder<ClickSlideUpShakeView> {

    public ClickSlideUpShakeHolder(Context context, DynamicBaseWidget widget, AdSlotConfig config, int shakeIntensity, int shakeDuration, int shakeRadius) {
        super(context, widget, config);
        this.context = context;
        this.config = config;
        this.widget = widget;

        // The three shake values are only forwarded to the view's constructor; this holder keeps
        // no copy of them.
        slideView = new ClickSlideUpShakeView(this.context, shakeIntensity, shakeDuration, shakeRadius);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimensionUtil
                .dp2px(this.context, 300.0f));
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Zero or negative bottomDistance falls back to 120, as in the other bottom-anchored
        // holders.
        int margin = config.values.bottomDistance > 0 ? config.values.bottomDistance : 120;
        ((FrameLayout.LayoutParams) layoutParams).bottomMargin = (int) DimensionUtil.dp2px(this.context, margin);
        slideView.setLayoutParams(layoutParams);
        slideView.setClipChildren(false);

        slideView.setSlideText(this.config.values.guideText);

        if (slideView instanceof ClickSlideUpShakeView) {
            ((ClickSlideUpShakeView) slideView).setShakeText(null);

            ShakeClickView shakeView = ((ClickSlideUpShakeView) slideView).getShakeView();
            if (shakeView != null) {
                // A shake calls performClick on shakeView, which runs the click listener set next.
                // The cast requires the widget's listener to implement View.OnClickListener.
                shakeView.setOnShakeViewListener(new ShakeClickListener(this, shakeView));
                shakeView.setOnClickListener((View.OnClickListener) this.widget.getDynamicClickListener());
            }
        }
    }

    @Override
    public final void initView() {
        // 视图在构造函数中创建
    }

}
