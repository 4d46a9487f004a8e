// Stand-in for the SDK express ad view (a plain FrameLayout)
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerExpressView extends FrameLayout {
    public BannerExpressView(Context context) {
        super(context);
    }
}
