// Stand-in for the ad SDK end card touch listener.
package ads.reward;

import android.view.MotionEvent;
import android.view.View;

public class EndCardTouchListener implements View.OnTouchListener {
    public EndCardTouchListener(RewardPresenter presenter) { }
    @Override public boolean onTouch(View view, MotionEvent event) { return false; }
}
