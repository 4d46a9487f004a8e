// Stand-in for the ad SDK VAST chrome client.
package ads.reward;

import android.webkit.WebChromeClient;

public class VastChromeClient extends WebChromeClient {
    public VastChromeClient(VastEndCardController controller) { }
}
