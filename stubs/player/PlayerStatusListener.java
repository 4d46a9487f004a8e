// Stand-in for the ad SDK player status listener.
package player;

public interface PlayerStatusListener {
    void onStatus(int status);
}
