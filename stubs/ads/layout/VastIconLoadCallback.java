// Stand-in for the ad SDK VAST icon load callback.
package ads.layout;

public class VastIconLoadCallback {
    public VastIconLoadCallback(BottomBarManager manager, String url) { }
}
