// Stand-in for the SDK slide-up view with a button label
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ClickSlideUpView extends SlideUpView {
    public String buttonText;

    public void setButtonText(String text) {
        buttonText = text;
    }

    public ClickSlideUpView(Context context) {
        super(context, 0);
    }
}
