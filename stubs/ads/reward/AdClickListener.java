// Stand-in for the ad SDK reward full click listener.
package ads.reward;

import android.app.Activity;
import android.view.View;
import java.util.Map;
import ads.click.BaseClickListener;
import ads.model.MaterialMeta;
import ads.track.ClickTracker;

public class AdClickListener extends BaseClickListener {
    public final int clickType;
    public View rootView, dislikeView;
    public Map<String, Object> extraParams;
    public ClickTracker tracker;
    public AdClickCallback clickCallback;
    public AdClickListener(RewardFullAdapter adapter, Activity activity, MaterialMeta meta, String rit, int clickType) { this.clickType = clickType; }
    public void setRootView(View view) { rootView = view; }
    public void setDislikeView(View view) { dislikeView = view; }
    public void setExtraParams(Map<String, Object> params) { extraParams = params; }
    public void setClickCallback(AdClickCallback callback) { clickCallback = callback; }
}
