// Stand-in for the SDK wriggle guide view: an inner tappable layout, top text, progress view
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.TextView;

public class WriggleGuideAnimationView extends FrameLayout {
    public final FrameLayout wriggleLayout;
    public final TextView topTextView;
    public final WriggleGuideView progressView;
    public String shakeText;
    public b_2 listener;

    public interface b_2 {
    }

    public View getWriggleLayout() {
        return wriggleLayout;
    }

    public TextView getTopTextView() {
        return topTextView;
    }

    public WriggleGuideView getWriggleProgressIv() {
        return progressView;
    }

    public void setShakeText(String text) {
        shakeText = text;
    }

    public void setOnShakeViewListener(b_2 listener) {
        this.listener = listener;
    }

    public WriggleGuideAnimationView(Context context, int layoutId, int guideType) {
        super(context);
        wriggleLayout = new FrameLayout(context);
        topTextView = new TextView(context);
        progressView = new WriggleGuideView(context);
        addView(wriggleLayout);
        addView(topTextView);
        addView(progressView);
    }
}
