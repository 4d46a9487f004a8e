// Stand-in for the ad SDK web view wrapper (m the WebView; r/y its listeners).
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class SSWebView extends FrameLayout {
    public WebView m;
    public b_2 r;
    public c_2 y;
    public SSWebView(Context context) { super(context); }
    public WebView getWebView() { return m; }
    public void setWebViewClient(WebViewClient client) { }
    public void setWebChromeClient(WebChromeClient client) { }
    public void setDownloadListener(DownloadListener listener) { }
    public void setDisplayZoomControls(boolean enabled) { }
    public void setDomStorageEnabled(boolean enabled) { }
    public void setDefaultTextEncodingName(String name) { }
    public void c() { }
    public void e(String url) { if (m != null) m.loadUrl(url); }
    public void g(String html) { }
    public interface b_2 { void a(); }
    public interface c_2 { void a(); }
}
