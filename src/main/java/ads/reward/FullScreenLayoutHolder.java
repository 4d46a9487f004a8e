/*
 * Keeps the session context and a RewardLayoutHelper built from its activity, so the activity must
 * be set before construction.
 */
package ads.reward;

import layout.RewardLayoutHelper;

public final class FullScreenLayoutHolder {
    public RewardFullContext context;
    public final RewardLayoutHelper layoutView;

    public FullScreenLayoutHolder(RewardFullContext rewardFullContext) {
        this.context = rewardFullContext;
        this.layoutView = new RewardLayoutHelper(rewardFullContext.activity);
    }
}
