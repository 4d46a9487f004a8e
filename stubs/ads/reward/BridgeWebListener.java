// Stand-in for the ad SDK playable bridge web listener.
package ads.reward;

public class BridgeWebListener {
    public BridgeWebListener(RewardPresenter presenter) { }
}
