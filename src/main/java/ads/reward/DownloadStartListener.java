package ads.reward;

import android.webkit.DownloadListener;

import player.PlayerCallback;
import video.control.PlayCallback;

public final class DownloadStartListener implements DownloadListener {
    public final PlayCallback callback;
    public final RewardPresenter presenter;

    public DownloadStartListener(RewardPresenter rewardPresenter, PlayCallback playCallback) {
        this.presenter = rewardPresenter;
        this.callback = playCallback;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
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
