// Stand-in for the SDK per-activity listener
package app.listener;

import android.app.Activity;

public interface ActivityListener {
    int getActivityHash();

    void onActivityDestroyed(Activity activity);
}
