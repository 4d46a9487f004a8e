/*
 * Shows the dislike dialog for a reward ad. The dialog and its toast are built on first use and
 * added to the activity's content FrameLayout, so later calls reuse them. The dialog's
 * DislikeCallback stays bound to the end card passed on that first call. Once dislikeSelected is
 * set, calls only pass the repeated tip to the toast.
 */
package ads.reward;

import android.widget.FrameLayout;

import app.reward.RewardEndCardBase;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import config.SdkConstants;

public final class DislikeManager {

    public TTAdDislikeDialog dislikeDialog;
    public TTAdDislikeToast dislikeToast;
    public final RewardFullContext context;

    /**
     * 显示广告不喜欢弹窗
     */
    public final void showDislike(RewardEndCardBase endCardBase) {
        // Nothing happens while the activity is finishing, so no views are added to it.
        if (!context.activity.isFinishing()) {
            if (context.dislikeSelected.get()) {
                this.dislikeToast.a(SdkConstants.DISLIKE_REPEATED_TIP);
                return;
            }
            if (this.dislikeDialog == null) {
                this.dislikeDialog = new TTAdDislikeDialog(this.context.activity, this.context.adModel);
                this.dislikeDialog.setCallback(new DislikeCallback(this, endCardBase));
                FrameLayout frameLayout = (FrameLayout) this.context.activity.findViewById(android.R.id.content);
                frameLayout.addView(this.dislikeDialog);
            }
            if (this.dislikeToast == null) {
                this.dislikeToast = new TTAdDislikeToast(this.context.activity);
                FrameLayout toastContainer = (FrameLayout) this.context.activity.findViewById(android.R.id.content);
                toastContainer.addView(this.dislikeToast);
            }
            this.dislikeDialog.a();
        }
    }

    public DislikeManager(RewardFullContext rewardFullContext) {
        this.context = rewardFullContext;
    }
}
