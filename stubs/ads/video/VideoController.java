// Stand-in for the ad SDK video controller.
package ads.video;

public class VideoController {
}
