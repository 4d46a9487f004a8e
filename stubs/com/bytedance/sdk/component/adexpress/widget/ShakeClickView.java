// Stand-in for the SDK shake-to-click view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ShakeClickView extends FrameLayout {
    public ShakeAnimationView.b_2 listener;

    public void setOnShakeViewListener(ShakeAnimationView.b_2 listener) {
        this.listener = listener;
    }

    public ShakeClickView(Context context) {
        super(context);
    }
}
