// Stand-in for the SDK JSON array wrapper over org.json; every access locks array
package sdk;

import org.json.JSONArray;

public final class AdJsonArray {
    public final JSONArray array;

    public AdJsonArray() {
        array = new JSONArray();
    }

    public AdJsonArray(JSONArray array) {
        this.array = array;
    }

    public String getString(int index) {
        synchronized (array) {
            return array.optString(index);
        }
    }

    @Override
    public String toString() {
        synchronized (array) {
            return array.toString();
        }
    }
}
