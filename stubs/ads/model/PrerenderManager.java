// Stand-in for the ad SDK landing page prerender manager.
package ads.model;

import android.view.View;
import ads.report.WebViewTracker;
import com.bytedance.sdk.openadsdk.core.u_2;

public class PrerenderManager {
    public u_2 jsBridge;
    public WebViewTracker webTracker;
    public View endCardLayout, landingPageContainer;
    public static boolean isLandingPage(MaterialMeta meta) { return meta.landingPage; }
    public static boolean isLandingPageEndCard(MaterialMeta meta) { return meta.landingPageEndCard; }
}
