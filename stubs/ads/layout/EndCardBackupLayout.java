// Stand-in for the ad SDK backup end card layout views.
package ads.layout;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import ads.reward.VastEndCardController;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;

public class EndCardBackupLayout {
    public Activity activity;
    public View container, infoView, backupView;
    public TextView actionButton, titleView, commentView;
    public ImageView iconView;
    public TTRatingBar2 ratingBar;
    public VastEndCardController vastController;
}
