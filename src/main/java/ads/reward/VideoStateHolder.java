/*
 * Reporting state for one reward session: adModel and rit are copied from the context when built,
 * and the download listeners read playerCallback, skipping it while null.
 */
package ads.reward;

import ads.track.ClickTracker;
import model.AdModel;
import player.PlayerCallback;

public final class VideoStateHolder {

    public boolean hasPlayed;
    public ClickTracker tracker;
    public PlayerCallback playerCallback;
    public final AdModel adModel;
    public final RewardFullContext rewardContext;
    public final String ritScene;

    public VideoStateHolder(RewardFullContext rewardFullContext) {
        this.rewardContext = rewardFullContext;
        this.adModel = rewardFullContext.adModel;
        this.ritScene = rewardFullContext.rit;
    }


}
