/*
 * Writes the ad type into a report JSON: it is wrapped as {"type": adType} and stored under
 * "ad_extra_data" as a string, not as a nested object.
 */
package ads.extra;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraDataWriter implements report.JsonWriter {
    public final String adType;

    public ExtraDataWriter(String adType) {
        this.adType = adType;
    }

    @Override
    public final void writeTo(JSONObject json) throws JSONException {
        JSONObject extraData = new JSONObject();
        extraData.put("type", this.adType);
        json.put("ad_extra_data", extraData.toString());
    }
}
