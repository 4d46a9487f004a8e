// Stand-in for the ad SDK reward close handler.
package ads.reward;

public class CloseHandler {
    public CloseHandler(RewardFullContext context) { }
}
