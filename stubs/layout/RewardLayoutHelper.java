// Stand-in for the ad SDK reward layout helper (backup end card views).
package layout;

import android.app.Activity;
import ads.layout.EndCardBackupLayout;

public class RewardLayoutHelper extends EndCardBackupLayout {
    public RewardLayoutHelper(Activity activity) { this.activity = activity; }
}
