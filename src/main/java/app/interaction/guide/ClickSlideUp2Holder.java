/*
 * Replaces the base slide-up view with a click-slide-up view that fills its parent and whose
 * button shows the slot's guide text; start and stop call the view's a and c.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpView;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpView2;

import config.AdSlotConfig;

public final class ClickSlideUp2Holder extends SlideUpHolder<ClickSlideUpView> {

    public ClickSlideUp2Holder(Context context, DynamicBaseWidget widget, AdSlotConfig config) {
        // The base constructor calls initView, which is overridden here to do nothing, so the view
        // is only built by the lines below after super returns.
        super(context, widget, config);

        slideView = new ClickSlideUpView2(this.context);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        slideView.setLayoutParams(layoutParams);


        // slideView is declared as SlideUpView, so the cast is needed to reach setButtonText; the
        // check always passes for the view built just above.
        if (slideView instanceof ClickSlideUpView2) {
            ((ClickSlideUpView2) slideView).setButtonText(this.config.values.guideText);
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
