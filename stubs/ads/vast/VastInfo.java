// Stand-in for the ad SDK VAST info.
package ads.vast;

public class VastInfo {
    public VastEndCard endCard;
    public VastEndCard iconTracker;
    public String callToAction;
}
