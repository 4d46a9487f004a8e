// Stand-in for the ad SDK reward bottom bar manager (bar views and their visibility).
package ads.layout;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ads.model.MaterialMeta;
import ads.model.PrerenderManager;
import ads.reward.TopBarController;
import ads.widget.LandingPageHandler;

public class BottomBarManager extends LandingPageHandler {
    public Activity activity;
    public MaterialMeta adModel;
    public TextView downloadButton, titleView, commentView, descView;
    public ImageView iconView;
    public View downloadBar, scoreView, videoNativeFrame, bannerTop, bannerBottom, closeView, videoLayout;
    public RelativeLayout rootLayout;
    public PrerenderManager prerenderManager;
    public TopBarController topBar;
    public int bannerHeight, orientation, showMode;
    public boolean delayShow, showOnFail;
    public int titleVisibility = -1, descVisibility = -1, barVisibility = -1, topVisibility = -1;
    public int getSystemDimension(String name) {
        int id = activity.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
    public void setTitleVisibility(int visibility) { titleVisibility = visibility; }
    public void setDescVisibility(int visibility) { descVisibility = visibility; }
    public void setBarVisibility(int visibility) { barVisibility = visibility; }
    public void setTopVisibility(int visibility) { topVisibility = visibility; }
    public boolean videoCompleted;
    public void onVideoComplete() { videoCompleted = true; }
}
