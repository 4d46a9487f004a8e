// Stand-in for the ad SDK playable chrome client.
package ads.chrome;

import android.webkit.WebChromeClient;
import ads.report.WebViewTracker;
import com.bytedance.sdk.openadsdk.core.u_2;

public class PlayableChromeClient extends WebChromeClient {
    public PlayableChromeClient(u_2 js, WebViewTracker tracker) { }
}
