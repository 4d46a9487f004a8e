// Stand-in for the ad SDK image fetch entry.
package ads.fetch;

import ads.loader.ImageRequest;
import ads.model.ImageInfo;

public final class ImageFetcher {
    public static ImageRequest.Builder fromUrl(String url) { return new ImageRequest.Builder(); }
    public static ImageRequest.Builder fromImage(ImageInfo image) { return new ImageRequest.Builder(); }
}
