/*
 * On click, hands the video activity and the Bundleable's adInfo and eventTag to the website
 * activity class's static method a. Any Throwable is printed and discarded, so it never escapes
 * the click handler.
 */
package app.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

public final class VideoWebsiteClickListener implements View.OnClickListener {
    public final Bundleable info;
    public final TTBaseVideoActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            TTWebsiteActivity.a(activity, info.adInfo, info.eventTag);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public VideoWebsiteClickListener(Bundleable bundleable, TTBaseVideoActivity videoActivity) {
        info = bundleable;
        activity = videoActivity;
    }
}
