// Stand-in for the ad SDK end card top view controller.
package layout;

import ads.reward.RewardFullContext;
import ads.reward.TopBarController;

public class EndCardView extends TopBarController {
    public EndCardView(RewardFullContext context) { this.context = context.activity; }
}
