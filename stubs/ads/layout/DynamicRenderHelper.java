// Stand-in for the ad SDK dynamic render helper.
package ads.layout;

public class DynamicRenderHelper {
    public int showType;
    public int getShowType() { return showType; }
}
