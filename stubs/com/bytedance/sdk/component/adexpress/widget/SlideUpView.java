// Stand-in for the SDK slide-up guide view: a() starts and c() cancels its animator set
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;

public class SlideUpView extends FrameLayout {
    public final AnimatorSet animatorSet = new AnimatorSet();
    public String guideText;
    public String slideText;

    public void a() {
        animatorSet.start();
    }

    public void c() {
        animatorSet.cancel();
    }

    public void setGuideText(String text) {
        guideText = text;
    }

    public void setSlideText(String text) {
        slideText = text;
    }

    public SlideUpView(Context context, int slideType) {
        super(context);
    }
}
