// Stand-in for the ad SDK play callback.
package video.control;

public interface PlayCallback {
    void onDownload();
}
