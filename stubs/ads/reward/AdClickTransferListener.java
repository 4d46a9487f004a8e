// Stand-in for the ad SDK reward click transfer listener.
package ads.reward;

import android.app.Activity;
import ads.click.BaseClickListener;
import ads.model.MaterialMeta;

public class AdClickTransferListener extends BaseClickListener {
    public final int clickType;
    public AdClickTransferListener(RewardFullAdapter adapter, Activity activity, MaterialMeta meta, String rit, int clickType) { this.clickType = clickType; }
}
