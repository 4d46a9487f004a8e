package ads.reward;

import layout.RewardLayoutHelper;

public final class FullScreenLayoutHolder {
    public RewardFullContext rewardContext;
    public final RewardLayoutHelper layoutView;

    /**
     * Builds its layout helper from context.activity, so that field must already be set.
     */
    public FullScreenLayoutHolder(RewardFullContext rewardFullContext) {
        this.rewardContext = rewardFullContext;
        this.layoutView = new RewardLayoutHelper(rewardFullContext.activity);
    }
}
