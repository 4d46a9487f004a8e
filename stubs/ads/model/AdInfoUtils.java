// Stand-in for the ad SDK ad info checks.
package ads.model;

public final class AdInfoUtils {
    public static boolean hasAppInfo(MaterialMeta meta) { return meta.appInfo != null; }
}
