/*
 * Builds each interaction-guide holder on a simulated 360x640 dp display at density 3 and checks
 * the FrameLayout parameters of its root view. It also checks the text each holder copies from
 * AdSlotConfig, and that start and stop drive its animator set or frame animation. Shake and
 * wriggle guides are further checked to forward shakes and taps to the widget's click listener,
 * which records them in clicks. config() supplies guide text, button text and a bottom distance in
 * dp. widget() supplies the recording listener and a dynamic height of 150 that some holders use
 * unscaled as pixels.
 */
package app.interaction.guide;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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
import com.bytedance.sdk.component.adexpress.widget.*;

import config.AdSlotConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InteractGuideTest {
    /**
     * The gravity shared by the bottom-anchored guides: centred horizontally and pinned to the
     * bottom edge.
     */
    private static final int BOTTOM = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Every view handed to a widget's click listener, in order. The shake and wriggle test indexes
     * into it by the order in which its holders fire.
     */
    private final List<View> clicks = new ArrayList<>();

    private AdSlotConfig config(int bottomDistance) {
        AdSlotConfig config = new AdSlotConfig();
        config.values.guideText = "guide";
        config.values.bottomDistance = bottomDistance;
        config.buttonText = "button";
        return config;
    }

    private DynamicBaseWidget widget() {
        DynamicBaseWidget widget = new DynamicBaseWidget();
        // The method reference appends each view the guide reports as clicked to clicks.
        widget.dynamicClickListener = (View.OnClickListener) clicks::add;
        widget.dynamicHeight = 150;
        return widget;
    }

    private static void assertParams(ViewGroup view, int w, int h, int gravity, int bottomMargin) {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Comparing the four values as one list reports all of them in a single failure message
        // instead of stopping at the first mismatch.
        assertEquals(List.of(w, h, gravity, bottomMargin), List.of(p.width, p.height, p.gravity, p.bottomMargin));
    }

    /** Density 3: 1 dp = 3 px. The set gets something to run, so start and stop show on it. */
    private static void assertGuide(InteractHolder<?> holder, AnimatorSet set, int w, int h, int gravity, int bottomMargin) {
        assertParams(holder.getView(), w, h, gravity, bottomMargin);
        // The 10 s duration keeps the set running through the isStarted check, because nothing
        // advances the clock between start and the assertion.
        set.play(ValueAnimator.ofInt(0, 1).setDuration(10_000L));
        holder.start();
        assertTrue(set.isStarted());
        holder.stop();
        assertFalse(set.isStarted());
    }

    @Test
    public void centredSquareGuidesAreSizedAndRunTheirAnimation() {
        CircleLongPressHolder circle = new CircleLongPressHolder(ctx, config(0));
        // 540 px is 180 dp at density 3, half of the 1080 px display width.
        assertGuide(circle, circle.circleView.h, 540, 540, Gravity.CENTER, 0);

        HandLongPressHolder hand = new HandLongPressHolder(ctx, config(0));
        assertGuide(hand, hand.handView.f, 540, 540, Gravity.CENTER, 0);

        PressInteractHolder press = new PressInteractHolder(ctx, config(0));
        assertGuide(press, press.interactView.f, 540, 540, Gravity.CENTER, 0);

        PressButtonHolder button = new PressButtonHolder(ctx, widget());
        // The button guide uses the widget's dynamic height of 150 for both sides, unscaled, and
        // sits at the right edge, vertically centred.
        assertGuide(button, button.buttonView.f, 150, 150, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0);
    }

    @Test
    public void bottomGuidesFallBackTo120dpButWriggleHasNoFallback() {
        // {bottomDistance, margin with fallback, wriggle margin}
        for (int[] c : new int[][] {{0, 360, 0}, {-5, 360, -15}, {10, 30, 30}}) {
            BrushMaskHolder brush = new BrushMaskHolder(ctx, config(c[0]));
            assertParams(brush.getView(), WRAP_CONTENT, WRAP_CONTENT, BOTTOM, c[1]);
            assertEquals("guide", brush.maskView.brushText);
            DynamicUnlockHolder unlock = new DynamicUnlockHolder(ctx, config(c[0]));
            assertGuide(unlock, unlock.unlockView.f, WRAP_CONTENT, WRAP_CONTENT, BOTTOM, c[1]);
            ClickSlideUpShakeHolder shake = new ClickSlideUpShakeHolder(ctx, widget(), config(c[0]), 1, 2, 3);
            // 900 px is 300 dp, the fixed height of the slide-up-and-shake guide.
            assertParams(shake.getView(), MATCH_PARENT, 900, BOTTOM, c[1]);
            WriggleHolder wriggle = new WriggleHolder(ctx, widget(), config(c[0]), "1", 0);
            assertParams(wriggle.getView(), WRAP_CONTENT, WRAP_CONTENT, BOTTOM, c[2]);
        }
    }

    @Test
    public void slideUpHoldersBuildTheirOwnViews() {
        SlideUpHolder<?> base = new SlideUpHolder<>(ctx, widget(), config(10));
        // With a 10 dp distance the base view is 600 px (200 dp) tall with a 300 px margin. The
        // click variant below instead takes the widget's 150 height and a 30 px (10 dp) margin.
        assertGuide(base, base.slideView.animatorSet, MATCH_PARENT, 600, BOTTOM, 300);
        assertEquals("guide", base.slideView.guideText);

        ClickSlideUpHolder click = new ClickSlideUpHolder(ctx, widget(), config(10));
        assertGuide(click, click.slideView.animatorSet, MATCH_PARENT, 150, BOTTOM, 30);
        assertEquals("guide", click.slideView.slideText);
        // The declared type of slideView lacks buttonText, so the cast is needed to reach the
        // button text this variant adds.
        assertEquals("button", ((ClickSlideUpView) click.slideView).buttonText);

        ClickSlideUp2Holder click2 = new ClickSlideUp2Holder(ctx, widget(), config(10));
        assertGuide(click2, click2.slideView.animatorSet, MATCH_PARENT, MATCH_PARENT, BOTTOM, 0);
        // This variant stores the guide text, not the config's button text, in its buttonText
        // field.
        assertEquals("guide", ((ClickSlideUpView2) click2.slideView).buttonText);
    }

    @Test
    public void shakeAndWriggleGuidesForwardShakesAndTapsToTheWidget() {
        // With a null type the shake layout gets no click listener. Invoking the view's
        // listener.a() reports the shake view itself to the widget.
        ShakeHolder plain = new ShakeHolder(ctx, widget(), config(0), null, 1, 2, 3);
        // 240 px is 80 dp above the bottom edge with a bottom distance of 0.
        assertParams(plain.getView(), WRAP_CONTENT, WRAP_CONTENT, BOTTOM, 240);
        assertEquals("guide", plain.shakeView.shakeText);
        assertFalse(plain.shakeView.getShakeLayout().hasOnClickListeners());
        plain.shakeView.listener.a();
        assertEquals(List.of(plain.shakeView), clicks);

        // Type "16" makes the shake layout clickable, and a tap reports the layout rather than the
        // shake view.
        ShakeHolder t16 = new ShakeHolder(ctx, widget(), config(0), "16", 1, 2, 3);
        t16.shakeView.getShakeLayout().performClick();
        assertSame(t16.shakeView.getShakeLayout(), clicks.get(1));

        // The combined slide-up-and-shake view holds its own shake view, whose listener reports to
        // the same widget listener, third in clicks.
        ClickSlideUpShakeView slide = (ClickSlideUpShakeView) new ClickSlideUpShakeHolder(ctx, widget(), config(0), 1, 2, 3).slideView;
        slide.getShakeView().listener.a();
        assertSame(slide.getShakeView(), clicks.get(2));

        // Type "17" leaves the wriggle layout unclickable. Type "18" wires taps to the widget,
        // sets the top text and gives the anim listener the progress image view.
        WriggleHolder other = new WriggleHolder(ctx, widget(), config(0), "17", 2);
        assertFalse(other.animView.getWriggleLayout().hasOnClickListeners());
        WriggleHolder t18 = new WriggleHolder(ctx, widget(), config(0), "18", 2);
        t18.animView.getWriggleLayout().performClick();
        assertSame(t18.animView.getWriggleLayout(), clicks.get(3));
        assertEquals("Twist your phone", t18.animView.getTopTextView().getText().toString());
        assertSame(t18.animView.getWriggleProgressIv(), ((WriggleAnimListener) t18.animView.listener).view);

        // start fades the shake guide in over 300 ms
        plain.start();
        assertEquals(0f, plain.shakeView.getAlpha(), 0.001f);
        // The fade advances only when the main looper is idled. 600 ms covers the 300 ms fade with
        // room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1f, plain.shakeView.getAlpha(), 0.001f);
    }

    @Test
    public void slideUp3DBuildsFifteenFramesAndRebuildsAfterStop() {
        SlideUp3DHolder holder = new SlideUp3DHolder(ctx, config(0));
        // 750 px is 250 dp tall, and 360 px is a 120 dp bottom margin.
        assertParams(holder.getView(), MATCH_PARENT, 750, BOTTOM, 360);
        // Stopping before the first start must not throw, and the start that follows still builds
        // the frames.
        holder.stop();
        holder.start();
        AnimationDrawable frames = holder.slideView.g;
        assertEquals(15, frames.getNumberOfFrames());
        for (int i = 0; i < 15; i++) {
            // The first ten frames last 100 ms and the last five 120 ms, which is 1600 ms per
            // loop.
            assertEquals(i < 10 ? 100 : 120, frames.getDuration(i));
        }
        assertFalse(frames.isOneShot());
        assertSame(frames, holder.slideView.d.getDrawable());
        assertTrue(frames.isRunning());

        holder.stop();
        assertFalse(frames.isRunning());
        // Stop drops the drawable, so the next start builds a new one instead of restarting the
        // old one.
        assertNull(holder.slideView.g);
        holder.start();
        assertNotSame(frames, holder.slideView.g);
    }

    @Test
    public void slideRightPlaysAppearSlideFadeInSequence() {
        SlideRightHolder holder = new SlideRightHolder(ctx, config(0));
        SlideRightView v = holder.slideView;
        // A centred 360 px square, which is 120 dp.
        assertParams(v, 360, 360, Gravity.CENTER, 0);

        holder.start();
        assertEquals(List.of(300L, 1500L, 50L), List.of(v.j.getDuration(), v.k.getDuration(), v.i.getDuration()));
        // The set h runs its children in the order j, k, i: appear, slide, then fade in.
        assertEquals(List.of(v.j, v.k, v.i), v.h.getChildAnimations());
        assertTrue(v.h.isStarted());
        // the slide runs over 80 dp
        ValueAnimator slide = (ValueAnimator) v.k.getChildAnimations().get(1);
        slide.setCurrentFraction(1f);
        // Driving the slide to its end fraction yields 240, the 80 dp distance in pixels.
        assertEquals(240, slide.getAnimatedValue());
    }
}
