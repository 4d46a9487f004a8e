/*
 * Holds a playback position and duration captured at construction and, when run, passes both
 * unchanged to the owning tick handler's controller through onProgress.
 */
package video.control;

public final class VideoSeekRunnable implements Runnable {
    public final VideoPlayerController.PlayerTickHandler owner;
    public final long position;
    public final long duration;

    public VideoSeekRunnable(VideoPlayerController.PlayerTickHandler owner, long position, long duration) {
        this.owner = owner;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        owner.controller.onProgress(position, duration);
    }
}
