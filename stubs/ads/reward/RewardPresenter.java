// Stand-in for the ad SDK reward presenter (end card web view manager).
package ads.reward;

import java.util.concurrent.atomic.AtomicBoolean;
import ads.model.MaterialMeta;
import ads.report.EndCardEventReporter;
import ads.report.WebViewTracker;
import ads.web.WebBridgeManager;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.u_2;

public class RewardPresenter {
    public static int LOG_LEVEL = 3;
    public final RewardFullContext context;
    public final MaterialMeta adModel;
    public String endCardUrl, errorMsg;
    public int orientation, height, width, errorCode, endCardVisibility = -1;
    public boolean isReward = true, loadFailed, endCardLoaded, endCardShown;
    public Boolean muteNotified, pageVisible;
    public final AtomicBoolean pageLoaded = new AtomicBoolean(false);
    public EndCardEventReporter eventReporter;
    public u_2 jsEndCard, jsPlayable;
    public SSWebView endCardWebView, playableWebView;
    public Object endCardListener, playerListener;
    public WebBridgeManager bridgeManager;
    public WebViewTracker webTracker;
    public RewardPresenter(RewardFullContext context) {
        this.context = context;
        this.adModel = context.adModel;
        context.videoPlayHelper.webViewManager = this; // the play helper, built first, holds this manager
    }
    public boolean isLandingPage() { return adModel.landingPage; }
    public void notifyMuteChanged(boolean muted) { muteNotified = muted; }
    public void setupWebView(SSWebView webView) { }
    public void loadEndCard() { endCardLoaded = true; }
    public void setEndCardVisibility(int visibility) { endCardVisibility = visibility; }
    public void updateMute(boolean muted, boolean force) { }
    public void setPageVisible(boolean visible) { pageVisible = visible; }
    public void onEndCardShow() { endCardShown = true; }
    public void reportLoadResult(boolean success, int code, String message) { }
    public interface Callback { }
}
