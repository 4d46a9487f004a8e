// Stand-in for the ad SDK video loader.
package video.control;

public class VideoLoader {
}
