/*
 * On click, passes the video activity and the Bundleable's adInfo and eventTag to the static
 * method a of the website activity class. Any Throwable is printed and swallowed, so a failure
 * never leaves the click handler.
 */
package app.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

public final class CardWebsiteClickListener implements View.OnClickListener {
    public final Bundleable info;
    public final TTBaseVideoActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            TTWebsiteActivity.a(activity, info.adInfo, info.eventTag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public CardWebsiteClickListener(Bundleable bundleable, TTBaseVideoActivity videoActivity) {
        info = bundleable;
        activity = videoActivity;
    }
}
