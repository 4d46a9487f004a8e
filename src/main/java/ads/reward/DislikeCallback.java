/*
 * Reacts to the dislike dialog's callbacks by updating the shared flags in RewardFullContext and
 * pausing or resuming its player. a() marks the dialog shown and pauses, and b() clears that flag
 * and resumes. a(FilterWord) sets dislikeSelected once, after which DislikeManager.showDislike
 * shows the repeated tip instead of the dialog.
 */
package ads.reward;

import app.reward.RewardEndCardBase;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;
import config.SdkConstants;

public final class DislikeCallback implements TTAdDislikeDialog.a_2 {
    public final RewardEndCardBase endCard;
    public final DislikeManager dislikeManager;

    public DislikeCallback(DislikeManager dislikeManager, RewardEndCardBase endCardBase) {
        this.dislikeManager = dislikeManager;
        this.endCard = endCardBase;
    }

    @Override
    public final void b() {
        dislikeManager.context.dislikeShown.set(false);
        dislikeManager.context.playerController.onDislikeClosed(this.endCard);
        if (this.dislikeManager.context.playerController.isPaused()) {
            this.dislikeManager.context.playerController.resume();
        }
    }

    @Override
    public final void a(FilterWord filterWord) {
        // Only a word with no second options counts, and only the first such choice sets the flag
        // and passes the selected tip to the toast.
        if(!this.dislikeManager.context.dislikeSelected.get() && filterWord != null && !filterWord.hasSecondOptions()) {
            dislikeManager.context.dislikeSelected.set(true);
            this.dislikeManager.dislikeToast.a(SdkConstants.DISLIKE_SELECTED_TIP);
        }
    }

    @Override
    public final void a() {
        dislikeManager.context.dislikeShown.set(true);
        this.endCard.uiHandler.removeMessages(300);
        if (this.dislikeManager.context.playerController.isPlaying()) {
            this.dislikeManager.context.playerController.pause();
        }
    }

    @Override
    public final void c() {
    }
}
