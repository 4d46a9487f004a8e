// Stand-in for the ad SDK landing page handler variant.
package layout;

import ads.reward.RewardFullContext;

public class LandingPageHandlerAlt extends LandingPageHandler {
    public LandingPageHandlerAlt(RewardFullContext context) { super(context); }
}
