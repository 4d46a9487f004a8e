/*
 * Holds the single download-ready flag that ModsState.downloadPending reads and writes through.
 */
package download

object DownloadState {
    /**
     * Download is ready: armed by the splash, by Launch and by the install dialog's OK without a
     * chosen file (as ModsState.downloadPending), cleared by a Download tap.
     */
    @JvmField
    var downloadReady = false
}
