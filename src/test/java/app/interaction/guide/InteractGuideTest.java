package app.interaction.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpShakeView;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpView;
import com.bytedance.sdk.component.adexpress.widget.ClickSlideUpView2;
import com.bytedance.sdk.component.adexpress.widget.ShakeClickView;

import anim.SlideEndListener;
import config.AdSlotConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Density 3 (xxhdpi): 1 dp = 3 px. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class InteractGuideTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<View> clicks = new ArrayList<>();
    private final View.OnClickListener clickRecorder = clicks::add;

    private static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private AdSlotConfig config(int bottomDistance) {
        AdSlotConfig config = new AdSlotConfig();
        config.values.guideText = "guide";
        config.values.bottomDistance = bottomDistance;
        config.buttonText = "button";
        return config;
    }

    private DynamicBaseWidget widget() {
        DynamicBaseWidget widget = new DynamicBaseWidget();
        widget.dynamicClickListener = clickRecorder;
        widget.dynamicHeight = 150;
        return widget;
    }

    private static FrameLayout.LayoutParams lp(ViewGroup view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    private static void assertParams(ViewGroup view, int w, int h, int gravity, int bottomMargin) {
        FrameLayout.LayoutParams p = lp(view);
        assertEquals(w, p.width);
        assertEquals(h, p.height);
        assertEquals(gravity, p.gravity);
        assertEquals(bottomMargin, p.bottomMargin);
    }

    /** Gives an animator set something to run, so start/stop are visible on it. */
    private static AnimatorSet runnable(AnimatorSet set) {
        set.play(ValueAnimator.ofInt(0, 1).setDuration(10_000L));
        return set;
    }

    private static void assertStartStop(InteractHolder<?> holder, AnimatorSet set) {
        runnable(set);
        holder.start();
        assertTrue(set.isStarted());
        holder.stop();
        assertFalse(set.isStarted());
    }

    @Test
    public void centredSquareGuidesAreSizedAndRunTheirAnimation() {
        CircleLongPressHolder circle = new CircleLongPressHolder(ctx, config(0));
        assertParams(circle.getView(), 540, 540, Gravity.CENTER, 0);
        assertEquals("guide", circle.circleView.guideText);
        assertStartStop(circle, circle.circleView.h);

        HandLongPressHolder hand = new HandLongPressHolder(ctx, config(0));
        assertParams(hand.getView(), 540, 540, Gravity.CENTER, 0);
        assertEquals("guide", hand.handView.guideText);
        assertStartStop(hand, hand.handView.f);

        PressInteractHolder press = new PressInteractHolder(ctx, config(0));
        assertParams(press.getView(), 540, 540, Gravity.CENTER, 0);
        assertEquals("guide", press.interactView.guideText);
        assertStartStop(press, press.interactView.f);

        PressButtonHolder button = new PressButtonHolder(ctx, widget());
        assertParams(button.getView(), 150, 150, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0);
        assertStartStop(button, button.buttonView.f);
    }

    @Test
    public void bottomGuidesFallBackTo120dpButWriggleHasNoFallback() {
        int[][] cases = {{0, 360, 0}, {-5, 360, -15}, {10, 30, 30}};
        for (int[] c : cases) {
            BrushMaskHolder brush = new BrushMaskHolder(ctx, config(c[0]));
            assertParams(brush.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, BOTTOM_CENTER, c[1]);
            assertEquals("guide", brush.maskView.brushText);

            DynamicUnlockHolder unlock = new DynamicUnlockHolder(ctx, config(c[0]));
            assertParams(unlock.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, BOTTOM_CENTER, c[1]);
            assertEquals("guide", unlock.unlockView.text);

            ClickSlideUpShakeHolder shake = new ClickSlideUpShakeHolder(ctx, widget(), config(c[0]), 1, 2, 3);
            assertParams(shake.getView(), ViewGroup.LayoutParams.MATCH_PARENT, 900, BOTTOM_CENTER, c[1]);

            WriggleHolder wriggle = new WriggleHolder(ctx, widget(), config(c[0]), "1", 0);
            assertParams(wriggle.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, BOTTOM_CENTER, c[2]);
        }
        DynamicUnlockHolder unlock = new DynamicUnlockHolder(ctx, config(0));
        assertStartStop(unlock, unlock.unlockView.f);
    }

    @Test
    public void slideUpHoldersBuildTheirOwnViews() {
        SlideUpHolder<?> base = new SlideUpHolder<>(ctx, widget(), config(10));
        assertParams(base.getView(), ViewGroup.LayoutParams.MATCH_PARENT, 600, BOTTOM_CENTER, 300);
        assertEquals("guide", base.slideView.guideText);
        assertStartStop(base, base.slideView.animatorSet);

        ClickSlideUpHolder click = new ClickSlideUpHolder(ctx, widget(), config(10));
        assertTrue(click.slideView instanceof ClickSlideUpView);
        assertParams(click.getView(), ViewGroup.LayoutParams.MATCH_PARENT, 150, BOTTOM_CENTER, 30);
        assertEquals("guide", click.slideView.slideText);
        assertEquals("button", ((ClickSlideUpView) click.slideView).buttonText);
        assertStartStop(click, click.slideView.animatorSet);

        ClickSlideUp2Holder click2 = new ClickSlideUp2Holder(ctx, widget(), config(10));
        assertTrue(click2.slideView instanceof ClickSlideUpView2);
        assertParams(click2.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, BOTTOM_CENTER, 0);
        assertEquals("guide", ((ClickSlideUpView2) click2.slideView).buttonText);
        assertStartStop(click2, click2.slideView.animatorSet);
    }

    @Test
    public void shakeHolderForwardsShakesAndTemplate16TapsToTheWidget() {
        ShakeHolder plain = new ShakeHolder(ctx, widget(), config(0), null, 1, 2, 3);
        assertParams(plain.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, BOTTOM_CENTER, 240);
        assertEquals("guide", plain.shakeView.shakeText);
        assertFalse(plain.shakeView.getShakeLayout().hasOnClickListeners());

        ShakeHolder t16 = new ShakeHolder(ctx, widget(), config(0), "16", 1, 2, 3);
        t16.shakeView.getShakeLayout().performClick();
        assertEquals(Arrays.asList(t16.shakeView.getShakeLayout()), clicks);

        clicks.clear();
        plain.shakeView.listener.a();
        assertEquals(Arrays.asList((View) plain.shakeView), clicks);

        // start fades the view in over 300 ms
        plain.start();
        assertEquals(0f, plain.shakeView.getAlpha(), 0.001f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1f, plain.shakeView.getAlpha(), 0.001f);
        plain.stop();
    }

    @Test
    public void clickSlideUpShakeRoutesShakeAndTapToTheWidget() {
        ClickSlideUpShakeHolder holder = new ClickSlideUpShakeHolder(ctx, widget(), config(0), 1, 2, 3);
        ClickSlideUpShakeView view = (ClickSlideUpShakeView) holder.slideView;
        ShakeClickView sav = view.getShakeView();
        assertEquals("guide", view.slideText);
        assertNull(view.shakeText);
        assertTrue(sav.listener instanceof ShakeClickListener);
        sav.listener.a();
        assertEquals(Arrays.asList((View) sav), clicks);
    }

    @Test
    public void wriggleTemplate18WiresTapsToTheWidget() {
        WriggleHolder other = new WriggleHolder(ctx, widget(), config(0), "17", 2);
        assertFalse(other.animView.getWriggleLayout().hasOnClickListeners());
        assertEquals("guide", other.animView.shakeText);

        WriggleHolder t18 = new WriggleHolder(ctx, widget(), config(0), "18", 2);
        t18.animView.getWriggleLayout().performClick();
        assertEquals(Arrays.asList(t18.animView.getWriggleLayout()), clicks);
        WriggleAnimListener listener = (WriggleAnimListener) t18.animView.listener;
        assertSame(t18, listener.holder);
        assertSame(t18.animView.getWriggleProgressIv(), listener.view);
    }

    @Test
    public void slideUp3DBuildsFifteenFramesAndRebuildsAfterStop() {
        SlideUp3DHolder holder = new SlideUp3DHolder(ctx, config(0));
        assertParams(holder.getView(), ViewGroup.LayoutParams.MATCH_PARENT, 750, BOTTOM_CENTER, 360);
        holder.stop();
        assertNull(holder.slideView.g);

        holder.start();
        AnimationDrawable frames = holder.slideView.g;
        assertEquals(15, frames.getNumberOfFrames());
        int total = 0;
        for (int i = 0; i < 15; i++) {
            assertEquals(i < 10 ? 100 : 120, frames.getDuration(i));
            total += frames.getDuration(i);
        }
        assertEquals(1600, total);
        assertFalse(frames.isOneShot());
        assertSame(frames, holder.slideView.d.getDrawable());
        assertTrue(frames.isRunning());

        holder.stop();
        assertFalse(frames.isRunning());
        assertNull(holder.slideView.g);
        holder.start();
        assertNotSame(frames, holder.slideView.g);
        assertEquals(15, holder.slideView.g.getNumberOfFrames());
    }

    @Test
    public void slideRightPlaysAppearSlideFadeInSequence() {
        SlideRightHolder holder = new SlideRightHolder(ctx, config(0));
        assertParams(holder.getView(), 360, 360, Gravity.CENTER, 0);
        assertFalse(holder.slideView.getClipChildren());
        assertEquals("guide", holder.slideView.guideText);

        holder.start();
        assertEquals(300L, holder.slideView.j.getDuration());
        assertEquals(1500L, holder.slideView.k.getDuration());
        assertEquals(50L, holder.slideView.i.getDuration());
        assertEquals(4, holder.slideView.j.getChildAnimations().size());
        assertEquals(3, holder.slideView.k.getChildAnimations().size());
        assertEquals(3, holder.slideView.i.getChildAnimations().size());
        assertEquals(Arrays.asList(holder.slideView.j, holder.slideView.k, holder.slideView.i),
                holder.slideView.h.getChildAnimations());
        assertTrue(holder.slideView.h.isStarted());
        assertTrue(holder.slideView.h.getListeners().get(0) instanceof SlideEndListener);
        // the slide moves 80 dp
        ValueAnimator slide = (ValueAnimator) holder.slideView.k.getChildAnimations().get(1);
        slide.setCurrentFraction(1f);
        assertEquals(240, slide.getAnimatedValue());
    }
}
