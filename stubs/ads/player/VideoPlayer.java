// Stand-in for the ad SDK video player.
package ads.player;

public class VideoPlayer {
    public VideoView videoView;
    public VideoView getVideoView() { return videoView; }
    public void play() { }
    public void resume() { }
    public void pause() { }
    public static class VideoView {
        public void reset() { }
    }
}
