/*
 * When run, stops playback through the controller's native video controller if one exists, cancels
 * its queued tick, shows the container view and reports status 5 to any status listener.
 */
package video.control;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.video.nativevideo.k;

import player.PlayerStatusListener;
import util.ViewUtils;

public final class VideoStopRunnable implements Runnable {
    public final VideoPlayerController.PlayerTickHandler owner;

    public VideoStopRunnable(VideoPlayerController.PlayerTickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        k nativeVideoController = owner.controller.nativeVideoController;
        if (nativeVideoController != null) {
            nativeVideoController.b();
            VideoPlayerController controller = owner.controller;
            // Clears the scheduled flag right after removing the queued tick, so the two stay in
            // agreement.
            controller.handler.removeCallbacks(controller.tickRunnable);
            owner.controller.tickScheduled = false;
        }
        // The container is shown even when no native controller is present.
        ViewUtils.setVisibility(owner.controller.containerView, View.VISIBLE);
        PlayerStatusListener statusListener = owner.controller.statusListener;
        if (statusListener != null) {
            statusListener.onStatus(5);
        }
    }
}
