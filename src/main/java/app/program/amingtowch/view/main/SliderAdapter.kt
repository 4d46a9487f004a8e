/*
 * Feeds a RecyclerView slider with images that Picasso loads from a list of URL strings. The
 * adapter keeps its own copy of the URLs, and the item count is that copy's size. Each item
 * inflates slider_item_layout and loads its URL into the holder's cached ImageView.
 */
package app.program.amingtowch.view.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import triplicata.maps.R

class SliderAdapter :
    RecyclerView.Adapter<SliderAdapter.ImageViewHolder?>() {
    private val imageUrls = ArrayList<String>()
    /**
     * Copies the given URLs, so later changes to the caller's list do not reach the adapter; no
     * notify call is made here.
     */
    fun setImageUrls(urls: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(urls)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.slider_item_layout, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        // Empty URLs load nothing and clear a recycled view; for the rest the grey placeholder
        // shows until Picasso finishes loading.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.color.grey)
                .into(holder.imageViewSliderItem)
        } else {
            // Cancelling keeps a load started for an earlier binding of this recycled view from
            // filling it after it is cleared.
            Picasso.get().cancelRequest(holder.imageViewSliderItem)
            holder.imageViewSliderItem.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewSliderItem: ImageView

        /**
         * The view is looked up once per holder, so each rebind reuses it.
         */
        init {
            imageViewSliderItem = itemView.findViewById<ImageView>(R.id.imageViewSliderItem)
        }
    }
}
