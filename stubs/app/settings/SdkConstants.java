// Stand-in for the SDK settings holder: a key/value store and the multi-log switch
package app.settings;

import java.util.HashMap;
import java.util.Map;

public final class SdkConstants {
    public static final class SettingsHolder {
        public static final Settings settings = new Settings();
    }

    public static final class Settings {
        public final Store store = new Store();
        public boolean multiLogEnabled;

        public boolean isMultiLogEnabled() {
            return multiLogEnabled;
        }
    }

    public static final class Store {
        public final Map<String, Integer> values = new HashMap<>();

        public int getInt(String key, int defaultValue) {
            Integer v = values.get(key);
            return v != null ? v : defaultValue;
        }
    }
}
