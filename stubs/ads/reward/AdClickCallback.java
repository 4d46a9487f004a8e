// Stand-in for the ad SDK reward click callback.
package ads.reward;

public class AdClickCallback {
    public AdClickCallback(RewardFullAdapter adapter) { }
}
