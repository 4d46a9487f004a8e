/*
 * A StateListener that stores the RewardPresenter given at construction and declares nothing else.
 */
package ads.reward;

import common.StateListener;

public final class PresenterCallbackF implements StateListener {
    public final RewardPresenter presenter;

    public PresenterCallbackF(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }


}
