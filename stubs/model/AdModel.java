// Stand-in for the ad SDK ad model used by the reward session.
package model;

import org.json.JSONObject;
import ads.bridge.JsBridge;
import ads.model.MaterialMeta;

public class AdModel extends MaterialMeta {
    public boolean excludedByStyle, excludedByType, skippable, downloadType;
    public int adType, renderType, volumeSyncMode;
    public String buttonText;
    public JsBridge jsBridge;
    public boolean isPlayable() { return playable; }
    public int getAdType() { return adType; }
    public JsBridge getJsBridge() { return jsBridge; }
    public JSONObject toJson() { return new JSONObject(); }
    public String getButtonText() { return buttonText; }
    public boolean isSkippable() { return skippable; }
    public boolean isDownloadType() { return downloadType; }
}
