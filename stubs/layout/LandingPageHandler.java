// Stand-in for the ad SDK reward landing page/bottom bar handler.
package layout;

import ads.layout.BottomBarManager;
import ads.reward.RewardFullContext;

public class LandingPageHandler extends BottomBarManager {
    public LandingPageHandler(RewardFullContext context) {
        this.activity = context.activity;
        this.adModel = context.adModel;
    }
}
