// Stand-in for the player internals the media helpers reach: the player API listeners.
package app.media;

public final class PlayerApi {
    public interface TracksListener { void onTracksInfoChanged(Object tracksInfo); }
}
