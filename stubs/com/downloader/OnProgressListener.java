/* Stand-in for the PRDownloader library (not served): downloads over HTTP for real on a background thread. */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
