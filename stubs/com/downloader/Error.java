/* Stand-in for the PRDownloader library (not served): downloads over HTTP for real on a background thread. */
package com.downloader;

/** Why a download failed: an HTTP status that is not a success, or a connection error. */
public final class Error {
    private final int responseCode;
    private final Exception connectionException;

    public Error(int responseCode, Exception connectionException) {
        this.responseCode = responseCode;
        this.connectionException = connectionException;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Exception getConnectionException() {
        return connectionException;
    }
}
