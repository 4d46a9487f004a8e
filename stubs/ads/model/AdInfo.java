// Stand-in for the ad SDK ad info base (layout type, page kinds).
package ads.model;

public class AdInfo {
    public int layoutType;
    public boolean playable, fullScreenCard, landingPage, videoLandingPage, landingPageEndCard;
    public int getLayoutType() { return layoutType; }
    public boolean isFullScreenCard() { return fullScreenCard; }
}
