// Stand-in for the ad SDK reward top bar (skip/close/mute buttons).
package ads.reward;

import android.content.Context;
import android.view.View;

public class TopBarController {
    public View topView;
    public Context context;
    public Boolean skipShown, closeShown, muted;
    public boolean topBarShown;
    public int closeStyle;
    public void showSkip(boolean show) { skipShown = show; }
    public void showClose(boolean show) { closeShown = show; }
    public void setCloseStyle(int style) { closeStyle = style; }
    public void setMute(boolean mute) { muted = mute; }
    public void showTopBar() { topBarShown = true; }
}
