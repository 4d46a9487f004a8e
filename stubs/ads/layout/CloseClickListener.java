// Stand-in for the ad SDK bottom bar close click listener.
package ads.layout;

import ads.click.BaseClickListener;

public class CloseClickListener extends BaseClickListener {
    public CloseClickListener(BottomBarManager manager) { }
}
