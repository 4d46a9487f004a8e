// Stand-in for the ad SDK dislike dialog view; a() shows it and tells the callback.
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.FilterWord;
import model.AdModel;

public class TTAdDislikeDialog extends FrameLayout {
    public a_2 callback;
    public TTAdDislikeDialog(Context context, AdModel adModel) { super(context); }
    public void setCallback(a_2 callback) { this.callback = callback; }
    public void a() { if (callback != null) callback.a(); }
    public interface a_2 {
        void a();
        void a(FilterWord filterWord);
        void b();
        void c();
    }
}
