// Stand-in for the SDK circle long-press view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;

public class CircleLongPressView extends FrameLayout {
    public final AnimatorSet h = new AnimatorSet();
    public String guideText;

    public void setGuideText(String text) {
        guideText = text;
    }

    public CircleLongPressView(Context context) {
        super(context);
    }
}
