// Stand-in for the ad SDK VAST end card.
package ads.vast;

public class VastEndCard {
    public String imageUrl, resource;
    public int width, height, creativeType;
    public ResourceType resourceType = ResourceType.STATIC;
    public String getImageUrl() { return imageUrl; }
    public void reportShow(long position) { }
    public enum ResourceType { STATIC, HTML, IFRAME }
}
