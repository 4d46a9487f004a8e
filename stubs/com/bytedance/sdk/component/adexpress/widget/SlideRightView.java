// Stand-in for the SDK slide-right guide view: three images and four animator sets
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;
import android.widget.ImageView;

public class SlideRightView extends FrameLayout {
    public final ImageView d, e, f;
    public final AnimatorSet h = new AnimatorSet(), i = new AnimatorSet(), j = new AnimatorSet(), k = new AnimatorSet();
    public String guideText;

    public void setGuideText(String text) {
        guideText = text;
    }

    public SlideRightView(Context context) {
        super(context);
        d = new ImageView(context);
        e = new ImageView(context);
        f = new ImageView(context);
        addView(d);
        addView(e);
        addView(f);
    }
}
