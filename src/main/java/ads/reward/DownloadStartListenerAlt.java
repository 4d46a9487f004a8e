/*
 * Same behaviour as DownloadStartListener: on a WebView download start it notifies the
 * PlayerCallback held in the session's VideoStateHolder, then the PlayCallback passed in, skipping
 * whichever is null. None of the download arguments are read.
 */
package ads.reward;

import android.webkit.DownloadListener;

import player.PlayerCallback;
import video.control.PlayCallback;

public final class DownloadStartListenerAlt implements DownloadListener {
    public final PlayCallback callback;
    public final RewardPresenter presenter;

    public DownloadStartListenerAlt(RewardPresenter rewardPresenter, PlayCallback playCallback) {
        this.presenter = rewardPresenter;
        this.callback = playCallback;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Looked up on every event, so it follows later changes to reportState.playerCallback.
        PlayerCallback playerCallback = this.presenter.context.reportState.playerCallback;
        if (playerCallback != null) {
            playerCallback.notifyDownload();
        }
        PlayCallback playCallback = this.callback;
        if (playCallback != null) {
            playCallback.onDownload();
        }
    }
}
