/*
 * Wraps one platform Dialog around caller-supplied views. show wires both buttons and the dismiss
 * listener before displaying, and every way out ends in that single dismiss listener.
 */
package rating

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.RatingBar

/**
 * A dialog over the views' root. Close reports onClosed, send reports onRated with the bar's
 * value; both dismiss, and dismissing reports onDismissed and calls views.onDismiss().
 */
class RatingDialog(activity: Activity, private val views: Views, private val listener: RatingListener) {
    /**
     * Built once with the activity; each call to show reuses this same dialog.
     */
    private val dialog = Dialog(activity)

    interface Views {
        fun onDismiss()
        val ratingBar: RatingBar
        val rootView: View
        val closeButton: Button
        val sendButton: Button
    }

    /**
     * Send reports the rating before dismissing, so onRated always comes before onDismissed. A
     * back press or an outside tap reaches only the dismiss listener.
     */
    fun show() {
        dialog.setContentView(views.rootView)
        views.closeButton.setOnClickListener {
            listener.onClosed()
            dialog.dismiss()
        }
        views.sendButton.setOnClickListener {
            listener.onRated(views.ratingBar.rating)
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            listener.onDismissed()
            views.onDismiss()
        }
        dialog.show()
    }
}
