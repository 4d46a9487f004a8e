// Stand-in for the SDK slide-up view with a shake-to-click child
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ClickSlideUpShakeView extends SlideUpView {
    public final ShakeClickView shakeView;
    public String shakeText;

    public void setShakeText(String text) {
        shakeText = text;
    }

    public ShakeClickView getShakeView() {
        return shakeView;
    }

    public ClickSlideUpShakeView(Context context, int intensity, int duration, int radius) {
        super(context, 0);
        shakeView = new ShakeClickView(context);
        addView(shakeView);
    }
}
