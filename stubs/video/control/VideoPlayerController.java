// Stand-in for the ad SDK native video player controller and its tick handler.
package video.control;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.k;
import player.PlayerStatusListener;

public class VideoPlayerController {
    public k nativeVideoController;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable tickRunnable;
    public boolean tickScheduled;
    public View containerView;
    public PlayerStatusListener statusListener;
    public long lastPosition = -1, lastDuration = -1;
    public void onProgress(long position, long duration) { lastPosition = position; lastDuration = duration; }
    public static class PlayerTickHandler {
        public final VideoPlayerController controller;
        public PlayerTickHandler(VideoPlayerController controller) { this.controller = controller; }
    }
}
