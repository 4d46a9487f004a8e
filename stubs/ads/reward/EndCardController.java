// Stand-in for the ad SDK end card controller (also the player manager).
package ads.reward;

public class EndCardController extends RewardFullVideoPlayerManager {
    public Boolean muted, closeVisible, skipVisible, soundVisible;
    public boolean endCardShown, topBarShown;
    public EndCardController(RewardFullContext context) { }
    public void onEndCardShown(boolean shown) { endCardShown = shown; }
    public void setMuted(boolean mute) { muted = mute; }
    public void setCloseVisible(boolean visible) { closeVisible = visible; }
    public void setSkipVisible(boolean visible) { skipVisible = visible; }
    public void setSoundVisible(boolean visible) { soundVisible = visible; }
    public void showTopBar() { topBarShown = true; }
}
