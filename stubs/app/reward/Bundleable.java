// Stand-in for the ad SDK end card kind that carries its info view and event tag.
package app.reward;

import android.view.View;
import android.widget.FrameLayout;
import ads.reward.RewardFullContext;

public class Bundleable extends RewardEndCardBase {
    public String eventTag;
    public View infoView;
    public Bundleable(RewardFullContext context) { super(context); }
    @Override public void attachView(FrameLayout container) { }
    @Override public boolean isRewardVideo() { return true; }
    @Override public boolean isCompleted() { return false; }
    @Override public void refreshViews() { }
}
