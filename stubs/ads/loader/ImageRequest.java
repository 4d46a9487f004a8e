// Stand-in for the ad SDK image request.
package ads.loader;

public class ImageRequest {
    public static class Builder {
        public int resultType;
        public void enqueue(Object callback) { }
    }
}
