// Stand-in for the ad SDK VAST web view client.
package ads.reward;

import android.webkit.WebViewClient;

public class VastWebClient extends WebViewClient {
    public VastWebClient(VastEndCardController controller) { }
}
