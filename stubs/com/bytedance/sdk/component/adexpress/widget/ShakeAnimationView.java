// Stand-in for the SDK shake guide view: an inner tappable layout, text and shake listener
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.View;

public class ShakeAnimationView extends FrameLayout {
    public final FrameLayout shakeLayout;
    public String shakeText;
    public b_2 listener;

    public interface b_2 {
        void a();
    }

    public View getShakeLayout() {
        return shakeLayout;
    }

    public void setShakeText(String text) {
        shakeText = text;
    }

    public void setOnShakeViewListener(b_2 listener) {
        this.listener = listener;
    }

    public ShakeAnimationView(Context context, int layoutId, int intensity, int duration, int radius) {
        super(context);
        shakeLayout = new FrameLayout(context);
        addView(shakeLayout);
    }
}
