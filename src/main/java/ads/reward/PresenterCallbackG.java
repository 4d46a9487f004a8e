/*
 * An ActionListener that stores the RewardPresenter given at construction and declares nothing
 * else.
 */
package ads.reward;

import common.ActionListener;

public final class PresenterCallbackG implements ActionListener {
    public final RewardPresenter presenter;

    public PresenterCallbackG(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

}
