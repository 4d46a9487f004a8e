// Stand-in for the ad SDK image info.
package ads.model;

public class ImageInfo {
    public String url;
}
