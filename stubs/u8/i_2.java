/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view. a(request) loads nothing: the listener's c reports the failure on the main thread. */
public class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public b_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    public void setAdListener(b_2 l) {
        listener = l;
    }

    public void a(e_2 request) {
        Failure.post(() -> {
            if (listener != null) listener.c(Failure.noFill());
        });
    }
}
