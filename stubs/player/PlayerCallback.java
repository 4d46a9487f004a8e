// Stand-in for the ad SDK player callback.
package player;

public class PlayerCallback {
    public void notifyDownload() { }
}
