// Stand-in for the ad SDK bridge init failure stats event.
package ads.reward;

public class BridgeInitFailEvent {
}
