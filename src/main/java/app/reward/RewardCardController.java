/*
 * A base controller that copies its settings from a shared context and decides which end-card
 * controls are shown. updateLayout does nothing once the context is marked rendered and forces a
 * fixed layout for full-screen cards. Otherwise it sets the close, skip, sound, top bar, title and
 * description controls from the visible flag and the download style. getButtonText picks the
 * call-to-action text.
 */
package app.reward;

import ad.json.LayoutHelper;
import ad.json.ResourceUtil;

import android.text.TextUtils;
import android.view.View;

import ads.model.AdInfo;
import ads.model.AdInfoUtils;
import ads.reward.EndCardController;
import ads.reward.PlayerController;
import ads.reward.RewardFullContext;
import ads.widget.LandingPageHandler;

import java.util.Objects;

import video.control.VideoLoader;

public class RewardCardController {
    public VideoLoader loader;
    public AdInfo adInfo;
    public int skipSeconds;
    public int closeButtonDelay;
    public LayoutHelper layoutHelper;
    public int stepIndex;
    public float volume;
    public RewardFullContext model;
    public final PlayerController stateHandler;
    public final LandingPageHandler controlBar;
    public final EndCardController endCardHelper;

    public RewardCardController(RewardFullContext model) {
        this.model = model;
        // Primitive settings are copied once here, so later changes to the context's values are
        // not seen, while updateLayout reads model.volume fresh each time.
        this.adInfo = model.adModel;
        this.skipSeconds = model.skipSeconds;
        this.closeButtonDelay = model.closeButtonDelay;
        this.stepIndex = model.stepIndex;
        this.volume = model.volume;
        this.stateHandler = model.playerController;
        this.controlBar = model.landingPageHandler;
        // Construction fails with NullPointerException if the context has no player controller.
        Objects.requireNonNull(this.stateHandler);
        this.endCardHelper = model.endCardController;
    }

    public final void updateLayout(boolean visible) {
        if (this.model.isRendered.get()) {
            return;
        }
        AdInfo adInfo = this.adInfo;
        // Full-screen cards always show skip and hide close, title and description, whatever
        // visible says.
        if (adInfo != null && adInfo.isFullScreenCard()) {
            this.endCardHelper.setCloseVisible(false);
            this.endCardHelper.setSkipVisible(true);
            this.model.landingPageHandler.setTitleVisibility(View.GONE);
            this.model.landingPageHandler.setDescVisibility(View.GONE);
            return;
        }
        if (!visible) {
            this.endCardHelper.setCloseVisible(false);
            this.endCardHelper.setSkipVisible(false);
            this.endCardHelper.setSoundVisible(false);
            this.model.landingPageHandler.setBarVisibility(View.GONE);
        } else {
            this.endCardHelper.setSkipVisible(this.model.adModel.isSkippable());
            // Close is only switched on here, never off, so a close button that is already showing
            // stays visible when neither condition holds.
            if (AdInfoUtils.hasAppInfo(this.model.adModel) || isDownloadStyle()) {
                this.endCardHelper.setCloseVisible(true);
            }
            // The top bar shows unless the ad is download style, or this object is a Bundleable
            // and the activity's o() returns true; in those cases the sound control is shown
            // instead.
            if (!isDownloadStyle() && (!(this instanceof Bundleable) || !this.model.activity.o())) {
                this.endCardHelper.showTopBar();
                this.model.landingPageHandler.setBarVisibility(View.VISIBLE);
            } else {
                this.endCardHelper.setSoundVisible(true);
            }
        }
        if (visible) {
            RewardFullContext model = this.model;
            // Title and description show only when the playable is ready, or when volume is
            // exactly 100 and the ad is download style. For example, volume 50 on a download ad
            // hides both.
            if (!model.isPlayableReady) {
                float volume = model.volume;
                if (volume != 100.0f || !isDownloadStyle()) {
                    this.model.landingPageHandler.setTitleVisibility(View.GONE);
                    this.model.landingPageHandler.setDescVisibility(View.GONE);
                    return;
                }
            }
            this.model.landingPageHandler.setTitleVisibility(View.VISIBLE);
            this.model.landingPageHandler.setDescVisibility(View.VISIBLE);
        } else {
            // The hidden state keeps the title's space (View.INVISIBLE) but collapses the
            // description.
            this.model.landingPageHandler.setTitleVisibility(View.INVISIBLE);
            this.model.landingPageHandler.setDescVisibility(View.GONE);
        }
    }

    public final String getButtonText() {
        String downloadText = ResourceUtil.getString(this.model.activity, "tt_video_download_apk");
        if (TextUtils.isEmpty(this.model.adModel.getButtonText())) {
            RewardFullContext model = this.model;
            // interactionType 4 gets the download text and every other type gets the go-detail
            // text; a non-empty button text from the ad always takes priority.
            return model.adModel.interactionType != 4
                    ? ResourceUtil.getString(model.activity, "tt_video_mobile_go_detail")
                    : downloadText;
        }
        return this.model.adModel.getButtonText();
    }

    public final boolean isDownloadStyle() {
        // Download style means the ad is a download type or its renderType is 5, 15 or 50.
        if (this.model.adModel.isDownloadType()
                || this.model.adModel.renderType == 15
                || this.model.adModel.renderType == 5
                || this.model.adModel.renderType == 50) {
            return true;
        }
        return false;
    }
}
