// Stand-in for the SDK brush mask view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class DynamicBrushMaskView extends FrameLayout {
    public String brushText;

    public void setBrushText(String text) {
        brushText = text;
    }

    public DynamicBrushMaskView(Context context) {
        super(context);
    }
}
