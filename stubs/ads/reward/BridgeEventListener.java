// Stand-in for the ad SDK playable bridge event listener.
package ads.reward;

import ads.video.VideoController;

public class BridgeEventListener {
    public BridgeEventListener(RewardPresenter presenter, VideoController controller) { }
}
