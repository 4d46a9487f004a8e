// Stand-in for the ad SDK landing page handler (style, content and click views).
package ads.widget;

import android.view.View;
import ads.model.LandingPageStyle;

public class LandingPageHandler {
    public LandingPageStyle pageStyle;
    public View contentView;
    public View clickView;
}
