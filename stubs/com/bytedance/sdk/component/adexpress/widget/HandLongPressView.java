// Stand-in for the SDK hand long-press view: animator set f and ripple e
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;

public class HandLongPressView extends FrameLayout {
    public final AnimatorSet f = new AnimatorSet();
    public final Ripple e = new Ripple();

    public static class Ripple {
        public void a() {
        }
    }
    public String guideText;

    public void setGuideText(String text) {
        guideText = text;
    }

    public HandLongPressView(Context context) {
        super(context);
    }
}
