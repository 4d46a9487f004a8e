// Stand-in for the SDK JSON object wrapper over org.json; every access locks json
package sdk;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdJsonObject {
    public final JSONObject json;

    public AdJsonObject() {
        json = new JSONObject();
    }

    public AdJsonObject(String source) throws JSONException {
        json = new JSONObject(source);
    }

    public void putInt(String key, int value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
        }
    }

    public void putString(String key, String value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
        }
    }

    public Iterator<String> keys() {
        synchronized (json) {
            return json.keys();
        }
    }

    @Override
    public String toString() {
        synchronized (json) {
            return json.toString();
        }
    }
}
