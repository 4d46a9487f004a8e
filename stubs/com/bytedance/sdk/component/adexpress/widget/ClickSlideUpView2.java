// Stand-in for the SDK full-size slide-up view with a button label
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ClickSlideUpView2 extends SlideUpView {
    public String buttonText;

    public void setButtonText(String text) {
        buttonText = text;
    }

    public ClickSlideUpView2(Context context) {
        super(context, 0);
    }
}
