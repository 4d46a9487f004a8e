// Stand-in for the SDK slide-right end listener (no-op)
package anim;

import android.animation.AnimatorListenerAdapter;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

public class SlideEndListener extends AnimatorListenerAdapter {
    public SlideEndListener(SlideRightView view) {
    }
}
