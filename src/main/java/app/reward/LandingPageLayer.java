/*
 * An end-card layer whose behavior follows the ad's landing-page style: the layout name is picked
 * from the style, and onResume either stretches the handler's content view or asks the base class
 * to finish. It adds no views of its own, because refreshViews and attachView are empty.
 * isCompleted returns false only for an ad that is a landing page but not a video landing page.
 */
package app.reward;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.model.LandingPageStyle;
import ads.reward.RewardFullContext;
import ads.widget.LandingPageHandler;

public final class LandingPageLayer extends RewardEndCardBase {
    @Override
    public final void refreshViews() {
    }

    @Override
    public final boolean isCompleted() {
        return LandingPageStyle.isVideoLandingPage(this.model.adModel)
                || !LandingPageStyle.isLandingPage(this.model.adModel);
    }

    @Override
    public final boolean isRewardVideo() {
        return true;
    }

    @Override
    public final void attachView(FrameLayout frameLayout) {
    }

    public LandingPageLayer(RewardFullContext rewardContext) {
        super(rewardContext);
    }

    @Override
    public final String getLayoutName() {
        // The video landing page check comes first, so an ad that matches both checks gets the
        // video layout; the default layout is used only when neither matches.
        return LandingPageStyle.isVideoLandingPage(this.adInfo)
                ? "tt_reward_full_widget_video_landingpage_layout"
                : LandingPageStyle.isLandingPage(this.adInfo)
                ? "tt_reward_full_widget_landingpage_layout"
                : "tt_reward_full_widget_default_layout";
    }

    @Override
    public final void onResume() {
        // This check and the landing-page check below are independent ifs, so an ad matching both
        // runs each block that applies.
        if (LandingPageStyle.isVideoLandingPage(this.model.adModel)) {
            LandingPageHandler handler = this.model.landingPageHandler;
            if (handler != null) {
                LandingPageStyle pageStyle = handler.pageStyle;
                if (pageStyle != null) {
                    // Full width stretches the content view to MATCH_PARENT and marks the
                    // model skipped, even when there is no content view. Other styles mark loading
                    // and finish.
                    if (pageStyle.isFullWidth()) {
                        View view = handler.contentView;
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // Only the width changes; the height stays as it was set.
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            handler.contentView.setLayoutParams(layoutParams);
                            handler.contentView.setVisibility(View.VISIBLE);
                        }
                        this.model.isSkipped.set(true);
                    } else {
                        this.model.isLoading.set(true);
                        // Passes true, false, true, the same arguments used for the plain landing
                        // page below.
                        tryFinish(true, false, true);
                    }
                }
            }
        }
        if (LandingPageStyle.isLandingPage(this.model.adModel)) {
            tryFinish(true, false, true);
        }
    }

    @Override
    public final int getContentHeight() {
        return 16;
    }
}
