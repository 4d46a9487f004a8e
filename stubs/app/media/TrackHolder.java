// Stand-in for the player internals the media helpers reach: the holder of the current playback info.
package app.media;

public class TrackHolder {
    public m1_2 playbackInfo;
}
