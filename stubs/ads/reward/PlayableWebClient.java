// Stand-in for the ad SDK playable web view client.
package ads.reward;

import android.app.Activity;
import android.webkit.WebViewClient;
import com.bytedance.sdk.openadsdk.core.u_2;

public class PlayableWebClient extends WebViewClient {
    public PlayableWebClient(PlayableHelper helper, Activity activity, u_2 js, String cid) { }
}
