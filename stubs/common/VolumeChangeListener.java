// Stand-in for the ad SDK volume change listener.
package common;

public interface VolumeChangeListener {
    void onVolumeChanged(int volume);
}
