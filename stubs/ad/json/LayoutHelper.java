// Stand-in for the ad SDK layout helper.
package ad.json;

public class LayoutHelper {
}
