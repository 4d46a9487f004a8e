/*
 * Adapts the generated DialogRatingBinding to RatingDialog.Views. Each required view maps to its
 * binding field, read afresh on every access. onDismiss does nothing.
 */
package app.program.amingtowch

import android.view.View
import android.widget.Button
import android.widget.RatingBar
import app.program.amingtowch.databinding.DialogRatingBinding
import rating.RatingDialog

class RatingDialogViews(private val binding: DialogRatingBinding): RatingDialog.Views {
    override fun onDismiss() {

    }

    override val ratingBar: RatingBar
        get() = binding.ratingBarStars
    override val rootView: View
        get() = binding.root
    override val closeButton: Button
        get() = binding.ratingCloseBtn
    override val sendButton: Button
        get() = binding.ratingSendBtn
}
