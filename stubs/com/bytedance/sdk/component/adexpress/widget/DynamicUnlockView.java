// Stand-in for the SDK unlock guide view: a() starts animator set f
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;

public class DynamicUnlockView extends FrameLayout {
    public final AnimatorSet f = new AnimatorSet();
    public String text;

    public void a() {
        f.start();
    }

    public void setText(String text) {
        this.text = text;
    }

    public DynamicUnlockView(Context context) {
        super(context);
    }
}
