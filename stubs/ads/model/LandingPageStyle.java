// Stand-in for the ad SDK landing page style and checks.
package ads.model;

public class LandingPageStyle {
    public boolean fullWidth;
    public boolean isFullWidth() { return fullWidth; }
    public static boolean isLandingPage(AdInfo info) { return info.landingPage; }
    public static boolean isVideoLandingPage(AdInfo info) { return info.videoLandingPage; }
}
