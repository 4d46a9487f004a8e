// Stand-in for the ad SDK reward session adapter.
package ads.reward;

public class RewardFullAdapter {
    public final RewardFullContext context;
    public RewardFullAdapter(RewardFullContext context) { this.context = context; }
}
