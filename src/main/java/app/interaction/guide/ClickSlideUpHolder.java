/*
 * Builds a click-slide-up guide as a full-width strip at the bottom of a FrameLayout parent, with
 * its slide text taken from the guide text and its button text from the config's button text;
 * start and stop call the view's a and c.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class ClickSlideUpHolder extends SlideUpHolder<ClickSlideUpView> {

    public ClickSlideUpHolder(Context context, DynamicBaseWidget widget, AdSlotConfig config) {
        // initView is overridden as a no-op, so the base constructor leaves slideView for this
        // constructor to create.
        super(context, widget, config);
        slideView = new ClickSlideUpView(this.context);
        // Height is 50 through dp2px; the bottom margin uses bottomDistance with no default, so 0
        // leaves the strip on the parent's bottom edge.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimensionUtil.dp2px(this.context, 50.0f));
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ((FrameLayout.LayoutParams) layoutParams).bottomMargin = (int) DimensionUtil.dp2px(this.context, config.values.bottomDistance);
        slideView.setLayoutParams(layoutParams);
        slideView.setSlideText(this.config.values.guideText);

        if (slideView instanceof ClickSlideUpView) {
            ((ClickSlideUpView) slideView).setButtonText(this.config.getButtonText());
        }
    }

    @Override
    public final void initView() {
        // 视图在构造函数中创建
    }

    @Override
    public final void start() {
        slideView.a();
    }

    @Override
    public final void stop() {
        slideView.c();
    }

}
