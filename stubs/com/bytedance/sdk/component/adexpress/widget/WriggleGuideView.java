// Stand-in for the SDK wriggle progress view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class WriggleGuideView extends FrameLayout {
    public interface a_2 {
    }

    public WriggleGuideView(Context context) {
        super(context);
    }
}
