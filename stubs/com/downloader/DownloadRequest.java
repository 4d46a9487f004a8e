/* Stand-in for the PRDownloader library (not served): downloads over HTTP for real on a background thread. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/** One download: fetched on a background thread; progress and the result reach the main thread. */
public final class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener startListener;
    private OnPauseListener pauseListener;
    private OnProgressListener progressListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener l) {
        startListener = l;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener l) {
        pauseListener = l;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener l) {
        progressListener = l;
        return this;
    }

    void cancel() {
        cancelled = true;
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (!cancelled) r.run();
        });
    }

    /**
     * Each call fetches the whole file again from its first byte and overwrites it. The
     * PRDownloader library can pause and resume a download by its id, but this stub has no such
     * calls, so the pause listener stored above is never invoked.
     */
    public int start(OnDownloadListener listener) {
        PRDownloader.running.add(this);
        PRDownloader.executor.execute(() -> {
            try {
                if (startListener != null) post(startListener::onStartOrResume);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    connection.disconnect();
                    post(() -> listener.onError(new Error(code, null)));
                    return;
                }
                long total = connection.getContentLengthLong();
                File dir = new File(dirPath);
                dir.mkdirs();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        Progress progress = new Progress(done, total);
                        if (progressListener != null) post(() -> progressListener.onProgress(progress));
                    }
                }
                post(listener::onDownloadComplete);
            } catch (Exception e) {
                post(() -> listener.onError(new Error(0, e)));
            } finally {
                PRDownloader.running.remove(this);
            }
        });
        return ids.incrementAndGet();
    }
}
