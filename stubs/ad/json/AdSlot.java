// Stand-in for the ad SDK ad slot config.
package ad.json;

public class AdSlot {
}
