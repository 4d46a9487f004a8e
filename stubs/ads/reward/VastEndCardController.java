// Stand-in for the ad SDK VAST end card controller.
package ads.reward;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import ads.click.BaseClickListener;
import ads.model.MaterialMeta;
import com.bytedance.sdk.component.widget.SSWebView;

public class VastEndCardController {
    public final Activity activity;
    public MaterialMeta adModel;
    public FrameLayout container;
    public ImageView imageView;
    public SSWebView webView;
    public BaseClickListener clickListener;
    public RewardFullVideoPlayerManager playerManager;
    public boolean ready, imageLoaded;
    public VastEndCardController(Activity activity) { this.activity = activity; }
}
