/*
 * Implements RewardPresenter.Callback while only keeping the RewardPresenter passed to its
 * constructor.
 */
package ads.reward;

public final class PresenterCallbackC implements RewardPresenter.Callback {
    public final RewardPresenter presenter;

    public PresenterCallbackC(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }


}
