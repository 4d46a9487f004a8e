// Stand-in for the SDK press-button guide view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.animation.AnimatorSet;

public class PressButtonInteractView extends FrameLayout {
    public final AnimatorSet f = new AnimatorSet();

    public PressButtonInteractView(Context context) {
        super(context);
    }
}
