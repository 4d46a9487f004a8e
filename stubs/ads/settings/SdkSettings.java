// Stand-in for the ad SDK settings (store and per-slot settings).
package ads.settings;

import java.util.HashMap;
import java.util.Map;

public class SdkSettings {
    public final Store store = new Store();
    public SlotSettings getSlotSettings(String slotId) { return new SlotSettings(); }
    public static final class Holder {
        public static final SdkSettings INSTANCE = new SdkSettings();
    }
    public static class Store {
        public final Map<String, String> values = new HashMap<>();
        public String getString(String key, String def) { return values.containsKey(key) ? values.get(key) : def; }
    }
    public static class SlotSettings {
        public int barShowMode;
    }
}
