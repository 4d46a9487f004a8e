/*
 * Shows a mod's downloadable files by name in a RecyclerView and passes taps on a row to a
 * listener. The owner fills the list through addFiles and then has to notify the adapter itself. A
 * bound row is drawn in the chosen color only when ModsState allows downloading and its selected
 * file has the same name as the row's file.
 */
package app.program.amingtowch.view.install

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import listener.OnFileClickListener

import model.ModFile

import state.ModsState

import triplicata.maps.R

class FileAdapter : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

    val files = mutableListOf<ModFile>()
    /**
     * Each holder receives this value when it is created, so it has to be set before the adapter
     * is attached. Holders created earlier keep whatever value was set at that time.
     */
    var onFileClickListener: OnFileClickListener? = null

    class FileViewHolder(
        itemView: View,
        listener: OnFileClickListener? = null
    ) : RecyclerView.ViewHolder(itemView) {

        var textViewFileName: TextView? = itemView.findViewById(R.id.textViewFileName)


        init {
            itemView.setOnClickListener {
                // adapterPosition is the row's current index in files, or RecyclerView.NO_POSITION
                // (-1) if the row is no longer bound when the click is handled.
                listener?.onFileClick(adapterPosition, itemView)
            }
        }
    }


    override fun getItemCount() = files.size

    fun addFiles(files: List<ModFile>) {
        // Appends without notifying the RecyclerView, so the caller calls notifyDataSetChanged
        // afterwards.
        this.files.addAll(files)
    }

    override fun onBindViewHolder(
        holder: FileViewHolder,
        position: Int
    ) {
        holder.textViewFileName?.text = files[position].name
        // A recycled view takes the color of the file it now shows.
        val chosen = ModsState.downloadAllowed && ModsState.selectedFile?.name == files[position].name
        holder.textViewFileName?.setTextColor(ContextCompat.getColor(holder.itemView.context,
            if (chosen) R.color.file_choose_color else R.color.file_unchoose_color))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileViewHolder {
        return FileViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.file_item_layout,
                    parent,
                    false
                ),
            listener = onFileClickListener
        )
    }
}
