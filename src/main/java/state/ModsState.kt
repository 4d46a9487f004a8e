/*
 * Keeps catalog and download state in a static object, so it survives view and activity
 * recreation. downloadPending has no field of its own and forwards to DownloadState.
 */
package state

import download.DownloadState
import model.ModFile
import model.ModItem

/** The catalog and download flow's state, which outlives the views. */
object ModsState {
    /**
     * Mutated in place; every caller shares this one list instance.
     */
    @JvmField
    val mods = mutableListOf<ModItem>()

    /** The file chosen in the install dialog: downloaded, then launched. */
    @JvmField
    var selectedFile: ModFile? = null

    @JvmField
    var downloadDir: String? = null

    /** Set while a file is chosen in the install dialog. */
    @JvmField
    var downloadAllowed = false

    /** Download is ready again: the same flag as DownloadState.downloadReady. */
    var downloadPending
        get() = DownloadState.downloadReady
        set(value) { DownloadState.downloadReady = value }

    /** A download is underway: from its start until Launch. */
    @JvmField
    var downloadStarted = false
}
