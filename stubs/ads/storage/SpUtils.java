// Stand-in for the ad SDK shared preferences helper.
package ads.storage;

public final class SpUtils {
    public static String getString(String file, String key, String def) { return def; }
}
