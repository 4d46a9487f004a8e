// Stand-in for the player internals the media helpers reach: the player that owns the audio focus manager.
package app.media;

public class PlayerImpl {
    public float volume = 1.0f;
    public AudioFocusManager audioFocusManager;
    public boolean playWhenReady;

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int reason) {}

    public static int playWhenReadyChangeReason(boolean playWhenReady, int playerCommand) { return 0; }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {}

    public static class EventListener implements AudioFocusManager.PlayerCallback {
        public final PlayerImpl this$0;

        public EventListener(PlayerImpl player) { this.this$0 = player; }
    }
}
