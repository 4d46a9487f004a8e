// Stand-in for the ad SDK JS bridge object for an end card or playable web view.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.json.JSONObject;
import ads.bridge.JsBridge;
import ads.report.EndCardEventReporter;
import ads.video.VideoController;
import com.bytedance.sdk.component.widget.SSWebView;
import common.ActionListener;
import common.StateListener;
import ads.model.MaterialMeta;

public class u_2 {
    public MaterialMeta n;
    public String h, j, l, e;
    public int k;
    public Object s, u;
    public Map<String, Object> B;
    public EndCardEventReporter E;
    public JsBridge F;
    public StateListener x;
    public ActionListener w;
    public WeakReference<View> i;
    public VideoController t;
    public boolean C = true;
    public u_2(Context context) { }
    public void e(SSWebView webView) { }
    public void b(SSWebView webView) { }
    public void p() { }
    public void c(String event, JSONObject data) { }
}
