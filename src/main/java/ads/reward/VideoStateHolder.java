package ads.reward;

import model.AdModel;
import player.PlayerCallback;

public final class VideoStateHolder {

    public boolean hasPlayed;
    /**
     * May stay null. Readers such as the download listeners check it before use.
     */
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
