// Stand-in for the SDK press guide view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;

public class PressInteractView extends FrameLayout {
    public final AnimatorSet f = new AnimatorSet();
    public String guideText;

    public void setGuideText(String text) {
        guideText = text;
    }

    public PressInteractView(Context context) {
        super(context);
    }
}
