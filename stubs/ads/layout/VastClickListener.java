// Stand-in for the ad SDK VAST bar click listener.
package ads.layout;

import ads.click.BaseClickListener;
import ads.reward.AdClickTransferListener;
import ads.reward.RewardFullVideoPlayerManager;

public class VastClickListener extends BaseClickListener {
    public VastClickListener(BottomBarManager manager, AdClickTransferListener listener, RewardFullVideoPlayerManager player) { }
}
