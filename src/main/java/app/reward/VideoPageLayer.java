/*
 * An end-card layer with no views of its own: refreshViews and attachView do nothing, and it
 * always reports itself as completed and as a reward video.
 */
package app.reward;

import android.widget.FrameLayout;

import ads.reward.RewardFullContext;

public final class VideoPageLayer extends RewardEndCardBase {
    @Override
    public final void refreshViews() {
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

    @Override
    public final boolean isRewardVideo() {
        return true;
    }

    @Override
    public final void attachView(FrameLayout frameLayout) {
    }

    public VideoPageLayer(RewardFullContext rewardContext) {
        super(rewardContext);
    }
}
