// Stand-in for the player internals the media helpers reach: the player event listener.
package app.media;

import a7.a1_2;
import n8.q_2;

public final class o1_2 {
    public interface c_2 {
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackSuppressionReasonChanged(int reason) {}
        default void onPlaybackParametersChanged(Object parameters) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onTracksChanged(Object groups, q_2 selections) {}
        default void onMediaItemTransition(a1_2 item, int reason) {}
        default void onAvailableCommandsChanged(Object commands) {}
    }
}
