/*
 * Holds one mod row: a description that opens and closes, an image slider moved by next and
 * previous buttons, and a download button that trades places with a progress bar and percent
 * label. The slide index is a local variable shared by both button handlers and the adapter
 * observer, and it wraps at both ends. Each state method sets the button, bar and label visibility
 * together, so callers switch the row between idle, in-progress and complete with one call and
 * then feed it updateProgress.
 */
package app.program.amingtowch.view.main

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ads.AdManager
import app.program.amingtowch.databinding.ModItemLayoutBinding

import triplicata.maps.R

class ModViewHolder(
    val binding: ModItemLayoutBinding,
    activity: Activity
) : RecyclerView.ViewHolder(binding.root) {

    val adapterSlider = SliderAdapter()

    init {
        // Every tap offers an ad, then toggles the description and switches the control's label
        // between more and collapse.
        binding.textViewDescriptionControl.setOnClickListener {
            AdManager.onAdOpportunity(activity)

            if (binding.textViewDescription.visibility == View.VISIBLE) {
                binding.textViewDescription.visibility = View.GONE
                binding.textViewDescriptionControl.text =
                    itemView.context.getString(R.string.more)
            } else {
                binding.textViewDescription.visibility = View.VISIBLE
                binding.textViewDescriptionControl.text =
                    itemView.context.getString(R.string.collapse)
            }
        }

        binding.recyclerViewSlider.adapter = adapterSlider
        // Because this layout manager refuses user swipes, only the two buttons below change the
        // slide.
        binding.recyclerViewSlider.layoutManager = NonScrollingLayoutManager(itemView.context)
        // Shared by both button handlers. New slides, when the holder is bound, start again at 0.
        var position = 0
        binding.recyclerViewSlider.scrollToPosition(position)
        // Only onChanged is overridden, so a full notifyDataSetChanged resets the index, but
        // item-range notifications do not.
        adapterSlider.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                position = 0
                binding.recyclerViewSlider.scrollToPosition(position)
            }
        })
        binding.sliderNext.setOnClickListener {
            // With 3 slides, pressing next from 2 gives 0 because 2 is not less than 2.
            position =
                if (position < adapterSlider.itemCount - 1)
                    position + 1
                else 0

            // Ad opportunity on every second slide
            if (position % 2 == 0)
                AdManager
                    .onAdOpportunity(activity)

            binding.recyclerViewSlider.scrollToPosition(position)
        }

        binding.sliderPrevious.setOnClickListener {
            // With 3 slides, pressing previous from 0 wraps to 2.
            position =
                if (position > 0)
                    position - 1
                else
                    adapterSlider.itemCount - 1

            // Uses the same even-index rule as next, so going back onto slide 0 also offers an ad.
            if (position % 2 == 0)
                AdManager
                    .onAdOpportunity(activity)

            binding.recyclerViewSlider.scrollToPosition(position)
        }
    }

    /**
     * Leaves the same visibility as hideProgress and also sets the button label.
     */
    fun stateProgressComplete(text: String) {
        binding.buttonDownload.visibility = View.VISIBLE
        binding.progressBarLoadingFile.visibility = View.INVISIBLE
        binding.textViewStatusDownload.visibility = View.INVISIBLE
        setButtonText(text)
    }

    fun showProgress() {
        binding.buttonDownload.visibility = View.INVISIBLE
        binding.progressBarLoadingFile.visibility = View.VISIBLE
        binding.textViewStatusDownload.visibility = View.VISIBLE
        // Resets the label to 0% so an earlier download's percent is not shown.
        binding.textViewStatusDownload.text = "0%"
    }

    fun hideProgress() {
        binding.buttonDownload.visibility = View.VISIBLE
        binding.progressBarLoadingFile.visibility = View.INVISIBLE
        binding.textViewStatusDownload.visibility = View.INVISIBLE
    }

    fun setButtonText(text: String) {
        binding.buttonDownload.text = text
    }

    fun stateIdle(text: String, buttonTint: ColorStateList) {
        binding.textViewStatusDownload.visibility = View.INVISIBLE
        binding.progressBarLoadingFile.visibility = View.INVISIBLE
        binding.buttonDownload.visibility = View.VISIBLE
        // Only this state sets the button tint; the other states keep whatever tint was set last.
        binding.buttonDownload.backgroundTintList = buttonTint
        setButtonText(text)
    }

    fun stateInProgress(text: String) {
        binding.textViewStatusDownload.visibility = View.VISIBLE
        binding.progressBarLoadingFile.visibility = View.VISIBLE
        binding.buttonDownload.visibility = View.INVISIBLE
        setButtonText(text)
    }

    /**
     * The value goes to the bar unchanged and to the label with a percent sign, for example 45
     * becomes "45%".
     */
    fun updateProgress(progress: Int) {
        binding.progressBarLoadingFile.progress = progress
        binding.textViewStatusDownload.text = progress.toString() + "%"
    }
}
