// Stand-in for the ad SDK web helpers.
package ads.web;

public final class WebUtils {
    public static String getVersion() { return "1"; }
}
