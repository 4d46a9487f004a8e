// Stand-in for the ad SDK bridge method forwarder.
package ads.reward;

import java.lang.ref.WeakReference;
import ads.web.WebBridgeManager;

public class BridgeMethodHandler {
    public BridgeMethodHandler(WeakReference<WebBridgeManager> manager) { }
}
