// Stand-in for the ad SDK end card chrome client.
package ads.reward;

import android.webkit.WebChromeClient;
import ads.report.WebViewTracker;
import com.bytedance.sdk.openadsdk.core.u_2;

public class EndCardChromeClient extends WebChromeClient {
    public EndCardChromeClient(u_2 js, WebViewTracker tracker, PresenterCallbackC callback) { }
}
