// Stand-in for the SDK frame-by-frame slide-up view: a(duration, name) adds one frame to g
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class SlideUp3DView extends FrameLayout {
    public AnimationDrawable g;
    public final ImageView d;

    public void a(int duration, String name) {
        g.addFrame(new ColorDrawable(), duration);
    }
    public String guideText;

    public void setGuideText(String text) {
        guideText = text;
    }

    public SlideUp3DView(Context context) {
        super(context);
        d = new ImageView(context);
        addView(d);
    }
}
