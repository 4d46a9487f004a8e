// Stand-in for the ad SDK web bridge config.
package ads.web;

public final class WebBridgeConfig {
    public static int logLevel;
}
