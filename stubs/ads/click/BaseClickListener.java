// Stand-in for the ad SDK base click/touch listener (delegate receives forwarded clicks).
package ads.click;

import android.view.MotionEvent;
import android.view.View;

public class BaseClickListener implements View.OnClickListener, View.OnTouchListener {
    public BaseClickListener delegate;
    @Override public void onClick(View view) { }
    @Override public boolean onTouch(View view, MotionEvent event) { return false; }
}
