// Stand-in for the ad SDK reward player controller.
package ads.reward;

import app.reward.RewardEndCardBase;

public class PlayerController {
    public boolean playing, paused, stateOk;
    public Boolean muted;
    public long position, scheduled = -1;
    public RewardEndCardBase dislikeClosedFor;
    public PlayerController(RewardFullContext context) { }
    public boolean isPlaying() { return playing; }
    public boolean isPaused() { return paused; }
    public void pause() { playing = false; paused = true; }
    public void resume() { paused = false; playing = true; }
    public long getCurrentPosition() { return position; }
    public void setMute(boolean mute) { muted = mute; }
    public void onDislikeClosed(RewardEndCardBase endCard) { dislikeClosedFor = endCard; }
    public boolean check(int state, boolean flag) { return stateOk; }
    public void schedule(long delayMillis) { scheduled = delayMillis; }
}
