// Stand-in for the ad SDK report JSON writer.
package report;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonWriter {
    void writeTo(JSONObject json) throws JSONException;
}
