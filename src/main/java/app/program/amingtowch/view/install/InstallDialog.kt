/*
 * Dialog that lists the files of one mod and lets the user pick at most one. The mod is found in
 * ModsState.mods by the id passed in the dialog's arguments. A tap on a row goes through
 * FileAdapter's listener to chooseFile or unchooseFile, which recolor rows and write the choice to
 * ModsState and to this dialog's shouldDownload flag. The OK button gives AdManager an ad
 * opportunity, hands shouldDownload back to the previous navigation entry and closes the dialog.
 */
package app.program.amingtowch.view.install

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdManager

import listener.OnFileClickListener

import model.ModFile
import model.ModItem

import state.ModsState

import triplicata.maps.R

class InstallDialog : DialogFragment(R.layout.dialog_install) {

    private lateinit var buttonConfirm: Button
    private lateinit var recyclerViewFiles: RecyclerView

    /**
     * Starts false in each new dialog, even if ModsState still holds a file chosen earlier.
     * Tapping that same file then unchooses it rather than choosing it.
     */
    private var shouldDownload = false

    private val adapterFiles = FileAdapter()

    /**
     * Only children the layout manager currently holds are recolored; rows that are scrolled out
     * of view get their color from ModsState when they are bound again. The cast requires each
     * row's root view to be a TextView.
     */
    private fun unchooseAllItems() {
        recyclerViewFiles.layoutManager?.let {
            for (position in 0 until it.childCount) {
                it.getChildAt(position).let {
                    (it as TextView)
                        .setTextColor(
                            ContextCompat
                                .getColor(
                                    requireContext(),
                                    R.color.file_unchoose_color
                                )
                        )
                }
            }
        }
    }

    private fun showFiles() {
        // The id is stored in the arguments under a key taken from a string resource. If no mod in
        // ModsState.mods matches it, the list stays empty.
        val modId = arguments?.getInt(getString(R.string.mod_id))
        val mod: ModItem? = ModsState.mods.firstOrNull {
            it.id == modId
        }

        mod?.let {
            it.files.let { files ->
                if (files.isNotEmpty()) {
                    // addFiles does not notify the adapter, so the notify call on the next line is
                    // what makes the rows appear.
                    adapterFiles.addFiles(files )
                    adapterFiles.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The match is by name only, so two files with the same name would both count as chosen.
     */
    private fun isFileChosen(file: ModFile): Boolean {
        return ModsState.selectedFile?.name == file.name
    }

    private fun unchooseFile(view: View) {
        (view as TextView).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.file_unchoose_color
            )
        )
        // Clears the shared choice and turns downloading off, so rows bound later are drawn
        // unchosen.
        ModsState.selectedFile = null
        ModsState.downloadAllowed = false
        shouldDownload = false
    }

    private fun chooseFile(
        view: View,
        file: ModFile
    ) {
        // Resets the visible rows first, so only the tapped row shows the chosen color.
        unchooseAllItems()

        (view as TextView).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.file_choose_color
            )
        )

        ModsState.selectedFile = file
        ModsState.downloadAllowed = true
        shouldDownload = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        buttonConfirm = view.findViewById(R.id.buttonOk)
        recyclerViewFiles = view.findViewById(R.id.recyclerViewFiles)

        recyclerViewFiles.layoutManager = LinearLayoutManager(requireContext())

        // Set before the adapter is attached at the recyclerViewFiles.adapter line, because each
        // holder captures the listener when it is created.
        adapterFiles.onFileClickListener = object : OnFileClickListener {
            override fun onFileClick(
                position: Int,
                itemView: View
            ) {
                // position comes from the holder's adapterPosition and is used directly as an
                // index into files.
                val file = adapterFiles.files[position]
                if (isFileChosen(file))
                    unchooseFile(itemView)
                else
                    chooseFile(itemView, file)
            }
        }

        recyclerViewFiles.adapter = adapterFiles
        showFiles()
        setOnButtonOkClickListener()
    }

    private fun setOnButtonOkClickListener() {
        // The ad opportunity fires on every press, whether or not a file is chosen.
        buttonConfirm.setOnClickListener {
            val activity = requireActivity()

            AdManager
                .onAdOpportunity(activity)

            val navController = findNavController()
            val backStackEntry = navController
                .previousBackStackEntry

            // With no previous back stack entry the flag is not passed back, but the dialog still
            // closes.
            backStackEntry
                ?.savedStateHandle
                ?.set(
                    "shouldDownload",
                    shouldDownload
                )

            navController.popBackStack()
        }
    }
}
