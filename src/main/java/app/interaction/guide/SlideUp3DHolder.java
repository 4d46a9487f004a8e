/*
 * Builds a slide-up guide strip at the bottom of a FrameLayout parent and plays a looping
 * frame-by-frame drawable on it. start builds the AnimationDrawable in the view's g field only
 * when g is null, sets it as d's image drawable and starts it. stop stops it and clears g, so the
 * next start builds it again.
 */
package app.interaction.guide;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.SlideUp3DView;

import config.AdSlotConfig;
import util.DimensionUtil;

public final class SlideUp3DHolder implements InteractHolder<ViewGroup> {

    public Context context;
    public AdSlotConfig config;
    public SlideUp3DView slideView;

    public SlideUp3DHolder(final Context context, final AdSlotConfig config) {
        this.context = context;
        this.config = config;

        // 创建实例
        slideView = new SlideUp3DView(this.context);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, (int) DimensionUtil.dp2px(this.context, 250.0f));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Unlike the holders that read bottomDistance, this margin is a fixed 120 through dp2px.
        layoutParams.bottomMargin = (int) DimensionUtil.dp2px(this.context, 120.0f);
        slideView.setLayoutParams(layoutParams);
        slideView.setGuideText(this.config.values.guideText);
    }

    @Override
    public final void start() {
        // 首次启动时构建逐帧动画
        if (slideView.g == null) {
            slideView.g = new AnimationDrawable();
            // Fifteen calls in order; the durations passed add up to 10 × 100 + 5 × 120 = 1600 for
            // one pass.
            slideView.a(100, "tt_slide_up_1");
            slideView.a(100, "tt_slide_up_2");
            slideView.a(100, "tt_slide_up_3");
            slideView.a(100, "tt_slide_up_4");
            slideView.a(100, "tt_slide_up_5");
            slideView.a(100, "tt_slide_up_6");
            slideView.a(100, "tt_slide_up_7");
            slideView.a(100, "tt_slide_up_8");
            slideView.a(100, "tt_slide_up_9");
            slideView.a(100, "tt_slide_up_10");
            slideView.a(120, "tt_slide_up_11");
            slideView.a(120, "tt_slide_up_12");
            slideView.a(120, "tt_slide_up_13");
            slideView.a(120, "tt_slide_up_14");
            slideView.a(120, "tt_slide_up_15");
            // Not one-shot, so the AnimationDrawable repeats until stop calls stop on it.
            slideView.g.setOneShot(false);
        }
        slideView.d.setImageDrawable(slideView.g);
        slideView.g.start();
    }

    @Override
    public final void stop() {
        AnimationDrawable frames = slideView.g;
        if (frames != null) {
            frames.stop();
            // Clearing g makes the next start rebuild the frames instead of restarting a stopped
            // drawable.
            slideView.g = null;
        }
    }

    @Override
    public final ViewGroup getView() {
        return slideView;
    }
}
