// Stand-in for the ad SDK ad model used by the reward session.
package model;

import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import ads.bridge.JsBridge;
import ads.model.MaterialMeta;

public class AdModel extends MaterialMeta {
    public boolean excludedByStyle, excludedByType, skippable, downloadType;
    public int adType, renderType, volumeSyncMode;
    public String buttonText;
    public transient JsBridge jsBridge; // live bridge, not model data
    public boolean isPlayable() { return playable; }
    public int getAdType() { return adType; }
    public JsBridge getJsBridge() { return jsBridge; }
    /** The model's fields (Gson writes the non-null ones under their names). */
    public JSONObject toJson() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
    public String getButtonText() { return buttonText; }
    public boolean isSkippable() { return skippable; }
    public boolean isDownloadType() { return downloadType; }
}
