// Stand-in for the ad SDK landing page end card kind.
package app.reward;

import android.widget.FrameLayout;
import ads.reward.RewardFullContext;

public class LandingPageRewardType extends RewardEndCardBase {
    public LandingPageRewardType(RewardFullContext context) { super(context); }
    @Override public void attachView(FrameLayout container) { }
    @Override public boolean isRewardVideo() { return true; }
    @Override public boolean isCompleted() { return false; }
    @Override public void refreshViews() { }
}
