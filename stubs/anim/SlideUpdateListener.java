// Stand-in for the SDK slide-right frame listener (no-op)
package anim;

import android.animation.ValueAnimator;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

public class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public SlideUpdateListener(SlideRightView view) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
