// Stand-in for the ad SDK reward dialog.
package ads.widget;

import android.app.Dialog;
import android.content.Context;

public class RewardDialog extends Dialog {
    public RewardDialog(Context context) { super(context); }
}
