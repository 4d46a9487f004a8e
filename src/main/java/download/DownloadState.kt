package download

object DownloadState {
    /** Download is ready: armed by the splash and by Launch, cleared by a Download tap. */
    @JvmField
    var isShowingAd = false
}
