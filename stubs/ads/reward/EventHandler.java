// Stand-in for the ad SDK reward event handler (the session adapter).
package ads.reward;

public class EventHandler extends RewardFullAdapter {
    public EventHandler(RewardFullContext context) { super(context); }
}
