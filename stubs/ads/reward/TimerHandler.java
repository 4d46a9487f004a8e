// Stand-in for the ad SDK reward timer handler (main-thread Handler).
package ads.reward;

import android.os.Handler;
import android.os.Looper;

public class TimerHandler extends Handler {
    public TimerHandler(RewardFullContext context) { super(Looper.getMainLooper()); }
}
