// Stand-in for the ad SDK full-screen video activity (rit field c, the n()/o() mode checks).
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import video.control.PlayCallback;

public class TTBaseVideoActivity extends Activity implements PlayCallback {
    public String c;
    public boolean n() { return false; }
    public boolean o() { return false; }
    @Override public void onDownload() { }
}
