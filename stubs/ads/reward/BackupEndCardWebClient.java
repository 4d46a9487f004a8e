// Stand-in for the ad SDK end card web view client.
package ads.reward;

import android.content.Context;
import android.webkit.WebViewClient;
import ads.report.WebViewTracker;
import com.bytedance.sdk.openadsdk.core.u_2;

public class BackupEndCardWebClient extends WebViewClient {
    public BackupEndCardWebClient(RewardPresenter presenter, Context context, u_2 js, String cid, WebViewTracker tracker, boolean interactive, PresenterCallbackC callback) { }
}
