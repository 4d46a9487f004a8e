// Stand-in for the ad SDK reward video play helper.
package ads.reward;

public class VideoPlayHelper extends PlayableHelper {
    public VideoPlayHelper(RewardFullContext context) {
        this.adModel = context.adModel;
        this.activity = context.activity;
    }
}
