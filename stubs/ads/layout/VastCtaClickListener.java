// Stand-in for the ad SDK VAST call-to-action click listener.
package ads.layout;

import ads.click.BaseClickListener;
import ads.reward.AdClickListener;
import ads.vast.VastInfo;

public class VastCtaClickListener extends BaseClickListener {
    public VastCtaClickListener(VastInfo info, AdClickListener listener) { }
}
