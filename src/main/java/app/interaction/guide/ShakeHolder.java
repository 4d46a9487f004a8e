/*
 * Builds a shake guide at the bottom of a FrameLayout parent and turns a detected shake into a
 * click on the ad widget. The template id picks one of two layouts, and only template 16 also
 * makes its shake layout clickable at once. start fades the view in and posts a delayed task on
 * it, keeping both in fields so stop can cancel them. ShakeListener, set in the constructor, reads
 * shakeView and widget back from this holder when a shake arrives.
 */
package app.interaction.guide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;
import com.bytedance.sdk.component.adexpress.widget.a_2;

import ad.json.ResourceUtil;
import config.AdSlotConfig;
import util.DimensionUtil;

public final class ShakeHolder implements InteractHolder<ViewGroup> {

    public int shakeIntensity;
    public int shakeDuration;
    public int shakeRadius;
    public AdSlotConfig config;
    public Context context;
    public DynamicBaseWidget widget;
    public ShakeAnimationView shakeView;
    public ObjectAnimator fadeIn;
    public a_2 shakeTask;

    public ShakeHolder(final Context context, final DynamicBaseWidget widget, final AdSlotConfig config, String templateId, int shakeIntensity, int shakeDuration, int shakeRadius) {

        this.context = context;
        this.widget = widget;
        this.config = config;
        this.shakeIntensity = shakeIntensity;
        this.shakeDuration = shakeDuration;
        this.shakeRadius = shakeRadius;

        // Only the exact string "16" selects the alternate layout; null or any other id, such as
        // "15", uses the default layout.
        if ("16".equals(templateId)) {
            shakeView = new ShakeAnimationView(this.context, ResourceUtil.getLayoutId
                    (this.context, "tt_hand_shake_interaction_type_16"), this.shakeIntensity, this.shakeDuration, this.shakeRadius);
            if (shakeView.getShakeLayout() != null) {
                // The cast assumes the widget's click listener implements View.OnClickListener;
                // any other type throws ClassCastException here.
                shakeView.getShakeLayout().setOnClickListener((View.OnClickListener) this.widget.getDynamicClickListener());
            }
        } else {
            shakeView = new ShakeAnimationView(this.context, ResourceUtil.getLayoutId
                    (this.context, "tt_hand_shake"), this.shakeIntensity, this.shakeDuration, this.shakeRadius);
        }

        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ((FrameLayout.LayoutParams) layoutParams).bottomMargin = (int) DimensionUtil.dp2px(this.context, 80.0f);
        shakeView.setLayoutParams(layoutParams);
        shakeView.setShakeText(this.config.values.guideText);
        shakeView.setClipChildren(false);

        shakeView.setOnShakeViewListener(new ShakeListener(this));
    }

    @Override
    public final void start() {
        // A fresh animator is created on every start and replaces the previous reference, so stop
        // only cancels the latest one.
        fadeIn = ObjectAnimator.ofFloat(shakeView, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(300L);
        fadeIn.start();
        shakeTask = new a_2(shakeView);
        // The task runs 500 ms after start, which is 200 ms after the 300 ms fade-in ends, unless
        // stop removes it first.
        shakeView.postDelayed(shakeTask, 500L);
    }

    @Override
    public final void stop() {
        // clearAnimation only cancels a View Animation, so the fade and the posted task are
        // cancelled as well.
        shakeView.clearAnimation();
        if (fadeIn != null) {
            fadeIn.cancel();
        }
        shakeView.removeCallbacks(shakeTask);
    }

    @Override
    public final ViewGroup getView() {
        return shakeView;
    }
}
