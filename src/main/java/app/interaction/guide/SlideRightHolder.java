/*
 * Builds a slide-right guide centred in a FrameLayout parent and plays its guide animation on
 * start. start fills three animator sets owned by the view, whose members play together, and then
 * chains them in h. j fades d and f in and scales e up, k moves d and e right while
 * SlideUpdateListener receives an integer value, and i fades all three out. h is started before a
 * SlideEndListener is attached.
 */
package app.interaction.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

import anim.SlideEndListener;
import anim.SlideUpdateListener;
import config.AdSlotConfig;
import util.DimensionUtil;

public final class SlideRightHolder implements InteractHolder<ViewGroup> {
    public Context context;
    public AdSlotConfig config;
    public SlideRightView slideView;

    public SlideRightHolder(final Context context, final AdSlotConfig config) {
        this.context = context;
        this.config = config;

        // 创建实例
        slideView = new SlideRightView(this.context);
        // A 120-by-120 square through dp2px; child clipping is off, so children of this view may
        // draw outside its bounds.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DimensionUtil.dp2px(this.context, 120.0f), (int) DimensionUtil.dp2px(this.context, 120.0f));
        layoutParams.gravity = Gravity.CENTER;
        slideView.setLayoutParams(layoutParams);
        slideView.setClipChildren(false);
        slideView.setGuideText(this.config.values.guideText);
    }

    @Override
    public final void start() {
        // 出现：淡入并放大
        ObjectAnimator firstFadeIn = ObjectAnimator.ofFloat(slideView.d, "alpha", 0.0f, 1.0f);
        // e is scaled from 0 to 1 on both axes while d and f fade in, all within the 300 ms set on
        // j.
        ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(slideView.e, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(slideView.e, "scaleY", 0.0f, 1.0f);
        ObjectAnimator secondFadeIn = ObjectAnimator.ofFloat(slideView.f, "alpha", 0.0f, 1.0f);
        slideView.j.setDuration(300L);
        slideView.j.playTogether(firstFadeIn, scaleXIn, scaleYIn, secondFadeIn);

        // 向右滑动
        Animator firstMoveRight = ObjectAnimator.ofFloat(slideView.d, "translationX",
                0.0f, DimensionUtil.dp2px(slideView.getContext(), 80.0f));
        firstMoveRight.setInterpolator(new AccelerateDecelerateInterpolator());
        // Covers the same dp2px(80) distance as the two translations, but as whole numbers, and
        // each update is handed to SlideUpdateListener along with the view.
        ValueAnimator slideAnimator = ValueAnimator.ofInt(0, (int) DimensionUtil.dp2px(slideView.getContext(), 80.0f));
        slideAnimator.addUpdateListener(new SlideUpdateListener(slideView));
        slideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        Animator secondMoveRight = ObjectAnimator.ofFloat(slideView.e, "translationX",
                0.0f, DimensionUtil.dp2px(slideView.getContext(), 80.0f));
        secondMoveRight.setInterpolator(new AccelerateDecelerateInterpolator());
        // All three movements share these 1500 ms and the same accelerate-decelerate curve, so d,
        // e and the integer value reach their ends together.
        slideView.k.setDuration(1500L);
        slideView.k.playTogether(firstMoveRight, slideAnimator, secondMoveRight);

        // 消失：淡出
        ObjectAnimator firstFadeOut = ObjectAnimator.ofFloat(slideView.d, "alpha", 1.0f, 0.0f);
        ObjectAnimator secondFadeOut = ObjectAnimator.ofFloat(slideView.f, "alpha", 1.0f, 0.0f);
        ObjectAnimator thirdFadeOut = ObjectAnimator.ofFloat(slideView.e, "alpha", 1.0f, 0.0f);
        // The fade-out is short: 50 ms, against 300 ms in and 1500 ms sliding.
        slideView.i.setDuration(50L);
        slideView.i.playTogether(firstFadeOut, secondFadeOut, thirdFadeOut);

        // Played in the order j, k, i, one pass lasts 300 + 1500 + 50 = 1850 ms.
        slideView.h.playSequentially(slideView.j, slideView.k, slideView.i);
        slideView.h.start();
        // The listener is added after start, but the set only ends on a later frame, so the end
        // callback still fires. The listener of an earlier start is dropped first.
        slideView.h.removeAllListeners();
        slideView.h.addListener(new SlideEndListener(slideView));
    }

    @Override
    public final void stop() {

    }

    @Override
    public final ViewGroup getView() {
        return slideView;
    }
}
