// Stand-in for the ad SDK playable web bridge manager.
package ads.web;

import android.content.Context;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import ads.bridge.JsBridge;
import ads.reward.BridgeEventListener;
import ads.reward.BridgeWebListener;

public class WebBridgeManager {
    public String url, eventTag, sdkVersion, deviceInfo;
    public JSONObject appInfo, adInfo;
    public final Map<String, Object> params = new HashMap<>();
    public final JsBridge bridge = new JsBridge();
    public WebBridgeManager(Context context, WebView webView, BridgeWebListener webListener, BridgeEventListener eventListener) { }
    public void init() { }
    public void setMuted(boolean muted) { }
    public void setPlayableExtra(String extra) { }
    public void setVisible(boolean visible) { }
}
