// Stand-in for the ad SDK multi-process switch.
package ad.json;

public final class MultiProcessUtils {
    public static boolean enabled;
    public static boolean isEnabled() { return enabled; }
}
