// Stand-in for the SDK feature flags
package app.config;

public final class FeatureFlags {
    public static boolean enabled;
    public static int appId;
}
