// Stand-in for the ad SDK playable helper (loading view, playable web views).
package ads.reward;

import android.app.Activity;
import android.os.Message;
import ads.model.MaterialMeta;
import com.bytedance.sdk.openadsdk.core.widget.PlayableLoadingView;

public class PlayableHelper {
    public PlayableLoadingView loadingView;
    public MaterialMeta adModel;
    public Activity activity;
    public RewardPresenter webViewManager;
    public int orientation;
    public boolean pageFinished;
    public static Message obtainMessage(int what) { return Message.obtain(null, what); }
}
