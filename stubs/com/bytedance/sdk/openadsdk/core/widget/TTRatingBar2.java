// Stand-in for the ad SDK rating bar.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.view.View;

public class TTRatingBar2 extends View {
    public TTRatingBar2(Context context) { super(context); }
}
