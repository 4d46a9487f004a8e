// Stand-in for the ad SDK video player.
package ads.player;

public class VideoPlayer {
    public VideoView videoView;
    public VideoView getVideoView() { return videoView; }
    public boolean playing;
    public void play() { playing = true; }
    public void resume() { playing = true; }
    public void pause() { playing = false; }
    public static class VideoView {
        public void reset() { }
    }
}
