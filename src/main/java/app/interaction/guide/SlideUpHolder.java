/*
 * Base holder for slide-up guides. The constructor stores its arguments and then calls initView,
 * which here builds a SlideUpView for the config's slide type at the bottom of a FrameLayout
 * parent. Subclasses override initView and create their own view after super returns. start and
 * stop call the view's a and c.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.SlideUpView;

import config.AdSlotConfig;
import util.DimensionUtil;

public class SlideUpHolder<E extends SlideUpView> implements InteractHolder<ViewGroup> {

    public Context context;
    public DynamicBaseWidget widget;
    public AdSlotConfig config;
    public SlideUpView slideView;

    public SlideUpHolder(final Context context, final DynamicBaseWidget widget, final AdSlotConfig config) {
        this.context = context;
        this.widget = widget;
        this.config = config;
        // Called after the fields are set because initView reads context and config; an override
        // runs before the subclass constructor body.
        initView();
    }

    public void initView() {
        slideView = new SlideUpView(context, config.values.slideType);
        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimensionUtil.dp2px(context, 200.0f));
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ((FrameLayout.LayoutParams) layoutParams).bottomMargin = (int) DimensionUtil.dp2px(context, 100.0f);
        slideView.setLayoutParams(layoutParams);
        // Any Throwable from setting the text is swallowed, so construction still finishes even if
        // setting the text fails.
        try {
            slideView.setGuideText(config.values.guideText);
        } catch (Throwable e) {
        }
    }

    @Override
    public void start() {
        slideView.a();
    }

    @Override
    public void stop() {
        slideView.c();
    }

    @Override
    public final ViewGroup getView() {
        return slideView;
    }
}
