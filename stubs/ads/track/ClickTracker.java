// Stand-in for the ad SDK click tracker.
package ads.track;

public class ClickTracker {
}
