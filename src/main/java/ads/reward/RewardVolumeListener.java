/*
 * Watches system volume changes for the reward session. When the volume crosses between zero and
 * non-zero, it tells the presenter and the model's JS bridge. Then, for models that use volume
 * sync, it mirrors the new level into mute on the end card and player. lastVolume keeps the
 * previous level between callbacks, and volumeController's muteFlag decides whether a change is
 * handled as made by the SDK or by the user.
 */
package ads.reward;

import ad.json.AdJsonLog;
import common.VolumeChangeListener;
import common.VolumeController;
import model.AdModel;
import model.AdModelTypes;

public final class RewardVolumeListener implements VolumeChangeListener {
    public final RewardFullContext rewardContext;
    public VolumeController volumeController;
    /**
     * Starts at -1, so the first positive volume counts as a switch to unmuted and notifies the
     * presenter.
     */
    public int lastVolume = -1;


    public final void setMuted(boolean muted) {
        VolumeController volumeController = this.volumeController;
        if (volumeController != null) {
            volumeController.setMute(muted, false);
        }
    }

    /**
     * Returns 0 when no controller exists, otherwise the controller's stored volume field.
     */
    public final int getVolume() {
        VolumeController volumeController = this.volumeController;
        if (volumeController != null) {
            return volumeController.volume;
        }
        return 0;
    }

    public RewardVolumeListener(RewardFullContext rewardContext) {
        this.rewardContext = rewardContext;
        this.volumeController = new VolumeController(rewardContext.activity.getApplicationContext());
    }

    @Override
    public final void onVolumeChanged(int volume) {
        // Examples: lastVolume 5 then volume 0 notifies muted and stores 0; a following 3 notifies
        // unmuted; 3 then 4 only stores 4.
        if (volume > 0) {
            if (this.lastVolume > 0) {
                this.lastVolume = volume;
            } else {
                // 静音变非静音，通知H5
                AdJsonLog.logDebug("onVolumeChanged", "onVolumeChanged >>>> become unmuted, notify h5");
                this.rewardContext.presenter.notifyMuteChanged(false);
                this.lastVolume = volume;
                AdModel adModel = this.rewardContext.adModel;
                // The bridge notice is skipped if the model, its JS bridge or its control is
                // missing; it carries the player's current position.
                if (adModel != null && adModel.getJsBridge() != null && this.rewardContext.adModel.getJsBridge().control != null) {
                    RewardFullContext rewardFullContext = this.rewardContext;
                    if (rewardFullContext.playerController != null) {
                        rewardFullContext.adModel.getJsBridge().control.notifyUnmuted(this.rewardContext.playerController.getCurrentPosition());
                    }
                }
            }
        } else if (this.lastVolume > 0) {
            // 非静音变静音，通知H5
            AdJsonLog.logDebug("onVolumeChanged", "onVolumeChanged >>>> become mute notification h5");
            this.rewardContext.presenter.notifyMuteChanged(true);
            this.lastVolume = volume;
            AdModel adModel = this.rewardContext.adModel;
            if (adModel != null && adModel.getJsBridge() != null && this.rewardContext.adModel.getJsBridge().control != null) {
                RewardFullContext rewardFullContext = this.rewardContext;
                if (rewardFullContext.playerController != null) {
                    rewardFullContext.adModel.getJsBridge().control.notifyMuted(this.rewardContext.playerController.getCurrentPosition());
                }
            }
        } else {
            this.lastVolume = volume;
        }
        // Models using rendered volume sync wait until isRendered is set; other models pass this
        // gate at once but must then use one of the two sync types to go on.
        if (!AdModelTypes.usesRenderedVolumeSync(this.rewardContext.adModel) || this.rewardContext.isRendered.get()) {
            AdModel adModel = this.rewardContext.adModel;
            if (AdModelTypes.usesVolumeSync(adModel) || AdModelTypes.usesRenderedVolumeSync(adModel)) {
                VolumeController volumeController = this.volumeController;

                // The flag is cleared as soon as it is read, so it affects only this one callback.
                boolean changedBySdk = volumeController.muteFlag;
                if (changedBySdk) {
                    volumeController.muteFlag = false;
                }

                // A change made by the SDK mutes or unmutes the end card and player by level but
                // leaves context.isMuted unchanged.
                if (changedBySdk) {
                    AdJsonLog.logDebug("TTAD.RFVolumeM", new StringBuilder("onVolumeChanged by SDK mIsMute=").append(this.rewardContext.isMuted).append(" mVolume=").append(this.lastVolume).append(" mLastVolume=").append(volumeController.volume).toString());
                    if (this.lastVolume == 0) {
                        this.rewardContext.endCardController.setMuted(true);
                        this.rewardContext.playerController.setMute(true);
                    } else {
                        this.rewardContext.endCardController.setMuted(false);
                        this.rewardContext.playerController.setMute(false);
                    }
                } else {
                    // A user change resets the controller's stored volume to -1. Only when
                    // allowMuteSync is on does level 0 set isMuted and mute the end card and
                    // player; any other level clears them.
                    volumeController.volume = -1;
                    AdJsonLog.logDebug("TTAD.RFVolumeM", new StringBuilder("onVolumeChanged by User mIsMute=").append(this.rewardContext.isMuted).append(" mVolume=").append(this.lastVolume).append(" mLastVolume=").append(volumeController.volume).toString());
                    RewardFullContext context = this.rewardContext;
                    if (context.allowMuteSync) {
                        if (this.lastVolume == 0) {
                            context.isMuted = true;
                            context.endCardController.setMuted(true);
                            this.rewardContext.playerController.setMute(true);
                        } else {
                            context.isMuted = false;
                            context.endCardController.setMuted(false);
                            this.rewardContext.playerController.setMute(false);
                        }
                    }
                }
            }
        }
    }
}
