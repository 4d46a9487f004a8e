/*
 * Callback for a tap on a file entry, giving its position and the tapped item view.
 */
package listener

import android.view.View

interface OnFileClickListener {
    fun onFileClick(position: Int, itemView: View)
}
