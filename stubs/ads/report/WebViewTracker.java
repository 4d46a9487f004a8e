// Stand-in for the ad SDK web view tracker.
package ads.report;

import android.webkit.WebView;
import ads.model.MaterialMeta;

public class WebViewTracker {
    public boolean enabled;
    public long showTime;
    public WebViewTracker(MaterialMeta meta, WebView webView) { }
    public void setTag(String tag) { }
    public void onStop() { }
}
