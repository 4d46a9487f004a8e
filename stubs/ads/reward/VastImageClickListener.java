// Stand-in for the ad SDK VAST image click listener.
package ads.reward;

import ads.click.BaseClickListener;
import ads.vast.VastInfo;

public class VastImageClickListener extends BaseClickListener {
    public VastImageClickListener(VastInfo info) { }
}
