// Stand-in for the ad SDK reward video player manager.
package ads.reward;

import ads.player.VideoPlayer;

public class RewardFullVideoPlayerManager {
    public VideoPlayer player;
    public int state;
    public boolean playComplete, released;
    public long position;
    public String reportedPlayState;
    public boolean hasPlayer() { return player != null; }
    public boolean isPlayComplete() { return playComplete; }
    public long getCurrentPosition() { return position; }
    public void release() { released = true; }
    public void reportPlayState(boolean interrupted, int type) { reportedPlayState = interrupted + "/" + type; }
}
