// Stand-in for the ad SDK VAST image load callback.
package ads.reward;

public class VastImageLoadCallback {
    public VastImageLoadCallback(VastEndCardController controller, String url) { }
}
