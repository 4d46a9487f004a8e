/* Stand-in for the PRDownloader library (not served): downloads over HTTP for real on a background thread. */
package com.downloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {
    static final ExecutorService executor = Executors.newCachedThreadPool();
    static final java.util.Set<DownloadRequest> running = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private PRDownloader() {
    }

    /**
     * Downloads start here without any PRDownloader.initialize(context) call, which the library
     * expects before its first download.
     */
    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    /** Cancels every running download: no listener hears from them afterwards. */
    public static void cancelAll() {
        for (DownloadRequest request : running) request.cancel();
        running.clear();
    }

    public static final class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }
}
