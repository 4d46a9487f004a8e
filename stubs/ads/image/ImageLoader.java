// Stand-in for the ad SDK image loader.
package ads.image;

import android.widget.ImageView;
import ads.model.ImageInfo;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    public static ImageLoader getInstance() { return INSTANCE; }
    public void load(ImageInfo image, ImageView view) { }
}
