// Stand-in for the ad SDK VAST icon click listener.
package ads.layout;

import ads.click.BaseClickListener;
import ads.reward.AdClickListener;
import ads.vast.VastInfo;

public class VastIconClickListener extends BaseClickListener {
    public VastIconClickListener(VastInfo info, AdClickListener listener) { }
}
