/*
 * Feeds a RecyclerView of ModItem rows and runs a per-row flow: a Download tap opens the download
 * screen, then timed Rx sequences animate an Unpack and a Check progress bar before Launch opens
 * the selected file. Only one row at a time is the loading row. It is tracked by position, by mod
 * and by a held ViewHolder, and the label and progress helpers all act on that held holder.
 * setActivity must run before any bind or tap, since the tints, the strings and openFile all read
 * the lateinit activity. Shared flags in DownloadState and ModsState decide which taps go ahead,
 * and the timer subscriptions are gathered in compositeDisposable.
 */
package app.program.amingtowch.view.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.program.amingtowch.MainActivity
import app.program.amingtowch.databinding.ModItemLayoutBinding

import app.ads.AdManager

import app.billing.BillingManager

import download.DownloadState

import model.ModItem

import rating.RatingCounter
import settings.RatingSettings
import state.ModsState

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import triplicata.maps.R

/**
 * premiumLock is called when a row whose button reads the premium lock label is tapped.
 */
class ModeAdapter(private val premiumLock: () -> Unit)
    : RecyclerView.Adapter<ModViewHolder>() {

    /**
     * Set only through setActivity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    private val modes = mutableListOf<ModItem>()

    /**
     * Resolved once on first use, so the color comes from whichever activity was set at that
     * moment.
     */
    private val premiumLockTint: ColorStateList by lazy {
        ColorStateList.valueOf(
            ResourcesCompat.getColor(activity.resources, R.color.premium_color, null)
        )
    }

    private val defaultTint: ColorStateList by lazy {
        ColorStateList.valueOf(
            ResourcesCompat.getColor(activity.resources, R.color.green, null)
        )
    }

    /**
     * -1 means no row is loading; onBindViewHolder matches a row against this position or against
     * currentLoadingMod's id.
     */
    private var currentLoadingPosition = -1
    private var currentLoadingMod: ModItem? = null

    /**
     * Label of the loading row, reapplied to whichever holder rebinds that row; setActivity starts
     * it as the Download string.
     */
    private lateinit var currentLoadingText: String
    /**
     * Assigned by a Download tap, and again when the loading row is bound to another holder. The
     * progress and label helpers below need it set first.
     */
    private lateinit var currentViewHolder: ModViewHolder

    /**
     * Holds the Unpack and Check timer subscriptions; disposing it stops any pending progress
     * ticks.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The branch is chosen by comparing the button's current text with string resources, so a
     * label not listed here makes the tap do nothing.
     */
    private fun onBindClick(current: ModItem, position: Int, holder: ModViewHolder, view: View) {
        val text = (view as Button).text
        when {
            text == view.context.getString(R.string.download) -> {
                // Download proceeds only while DownloadState.downloadReady is true and no ad is
                // loading. Setting it false below ignores further Download taps on any row until
                // Launch, or the install dialog's OK without a chosen file, sets it true again.
                if (!DownloadState.downloadReady) return
                // A flow already marked as started in ModsState also blocks a new Download.
                if (ModsState.downloadStarted) return
                currentLoadingMod = current
                currentLoadingPosition = position
                // The row is held before navigating, so later progress and label updates reach
                // this holder.
                hold(holder)

                AdManager.onAdOpportunity(activity)
                DownloadState.downloadReady = false

                // The permission request is only fired here; navigation goes ahead without waiting
                // for the result.
                requestPermissionsIfNecessary(holder.itemView.context)

                // The mod id travels to the download destination under the key given by
                // R.string.mod_id.
                val args =
                    Bundle().apply {
                        putInt(
                            holder.itemView.context.getString(R.string.mod_id),
                            current.id
                        )
                    }
                holder.itemView.findNavController()
                    .navigate(R.id.action_mods_to_download, args)
            }
            text == view.context.getString(R.string.unpack) -> {
                AdManager.onAdOpportunity(activity)

                showUnpackingProcess()
            }
            text == view.context.getString(R.string.check) -> {
                AdManager.onAdOpportunity(activity)

                showCheckingProcess()
            }
            text == view.context.getString(R.string.launch) -> {
                // With rating enabled and the counter starting at 0, the first Launch tap (count
                // 1) opens the file and resets the state, while the second (count 2) shows the
                // rating instead and leaves the row on Launch.
                RatingCounter.count += 1
                if (RatingSettings.ratingEnabled && RatingCounter.count >= 2 && activity is MainActivity)
                    (activity as? MainActivity)?.showRating()
                else {
                    // Throws if no file has been selected in ModsState.
                    openFile(ModsState.selectedFile!!.path)

                    DownloadState.downloadReady = true
                    ModsState.downloadStarted = false

                    // Clearing these means no row matches the loading case on its next bind.
                    currentLoadingPosition = -1
                    currentLoadingMod = null

                    showDownloadButton()
                }
            }
            text == view.context.getString(R.string.premium_offer_lock) -> premiumLock()
        }
    }

    /**
     * Points the progress and label updates at the holder, which is kept from recycling to another
     * row meanwhile; the one held before is released.
     */
    private fun hold(holder: ModViewHolder) {
        // The check covers the first call, when no holder has been held yet.
        if (::currentViewHolder.isInitialized) currentViewHolder.setIsRecyclable(true)
        holder.setIsRecyclable(false)
        currentViewHolder = holder
    }

    private fun openFile(path: String) {
        val intent = Intent(Intent.ACTION_VIEW)

        // The authority must match the FileProvider declared for the app. The path is resolved
        // under ModsState.downloadDir.
        val fileUri = FileProvider.getUriForFile(
            activity, "triplicata.maps.provider",
            File(ModsState.downloadDir, path)
        )
        intent.type = ".mcpack"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)

        // The MIME type comes from the URI's extension, e.g. a name ending in .zip gives
        // application/zip; an unknown extension falls back to text/plain.
        val mime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
            ) ?: "text/plain"
        intent.setDataAndType(fileUri, mime)
        // Limits the intent to the one package named here.
        intent.setPackage("com.mojang.minecraftpe")

        activity.startActivity(Intent.createChooser(intent, "Open with"))
    }

    private fun parseDescription(text: String): Spanned {
        var description = text
        // Image tags are stripped before HTML parsing, so pictures appear only in the slider; for
        // example <img src="x.png" /> is removed whole.
        val pattern = "<img(.+?)src=\"(.+?)\"(.+?)(onload=\"(.+?)\")?([^\"]+?)>"
        val matcher = Pattern.compile(pattern).matcher(description)
        while (matcher.find()) {
            description = matcher.replaceAll("")
        }
        return parseTextFromHtml(description)
    }

    /**
     * Compact mode separates block elements with single line breaks.
     */
    private fun parseTextFromHtml(text: String): Spanned =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

    /**
     * The missing permissions are requested with request code 1. The context must be an
     * Activity, or the cast throws.
     */
    private fun requestPermissionsIfNecessary(context: Context) {
        // The empty then-branch means only the else path acts. If READ is missing, both
        // permissions are asked for and the method returns, so WRITE is checked on its own only
        // when READ is already granted.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) else {
            // Both are asked at once: a second request while this one is pending would be dropped.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
            return
        }

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        }
    }

    private fun showCheckButton() {
        currentLoadingText = activity.getString(R.string.check)
        currentViewHolder.setButtonText(currentLoadingText)
    }

    private fun showCheckingProcess() {
        updateProgress(0)

        showProgress()

        // Builds 1..9, one entry per progress step.
        val items = mutableListOf<Int>().apply { for (i in 1..CHECKING_PROGRESS_SECTIONS) add(i) }

        // each section is emitted after an equal share of the total duration
        Observable.fromIterable(items)
            .concatMap { item ->
                Observable.timer(
                    CHECKING_LENGTH_MILLISECONDS / CHECKING_PROGRESS_SECTIONS,
                    TimeUnit.MILLISECONDS
                ).map { item }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each step waits 3500 / 9 = 388 ms (Long division), and step 4 sets 4 * 11.11 =
                // 44.44, shown as 44.
                updateProgress((it * (100f / CHECKING_PROGRESS_SECTIONS)).toInt())

                // The last step ends the phase and moves the row on to Launch.
                if (it == items.last()) {
                    hideProgress()

                    showLaunchButton()
                }
            }
            .also { compositeDisposable.add(it) }
    }

    private fun showDownloadButton() {
        currentLoadingText = activity.getString(R.string.download)
        currentViewHolder.setButtonText(currentLoadingText)
    }

    private fun showLaunchButton() {
        currentLoadingText = activity.getString(R.string.launch)
        currentViewHolder.setButtonText(currentLoadingText)
    }

    private fun showUnpackingProcess() {
        updateProgress(0)

        showProgress()

        // Builds 1..17; each step waits 5500 / 17 = 323 ms.
        val items = mutableListOf<Int>().apply { for (i in 1..UNPACKING_PROGRESS_SECTIONS) add(i) }

        // each section is emitted after an equal share of the total duration
        Observable.fromIterable(items)
            .concatMap { item ->
                Observable.timer(
                    UNPACKING_LENGTH_MILLISECONDS / UNPACKING_PROGRESS_SECTIONS,
                    TimeUnit.MILLISECONDS
                ).map { item }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Step 5 sets 5 * 5.88 = 29.41, shown as 29.
                updateProgress((it * (100f / UNPACKING_PROGRESS_SECTIONS)).toInt())

                // After the last step the row moves on to Check.
                if (it == items.last()) {
                    hideProgress()

                    showCheckButton()
                }
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Replaces the list in place, so a list obtained earlier from getModes sees the new items.
     */
    fun addMods(modes: List<ModItem>) {
        this.modes.clear()
        this.modes.addAll(modes)
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val current = modes[position]
        with(holder) {
            val description = current.description
            val imageUrlSet = mutableSetOf<String>()
            // Captures src values in single or double quotes with optional spaces around '=', e.g.
            // src = 'a.png' yields a.png.
            val regex = "src\\s*=\\s*['\"]([^'\"]+)['\"]"

            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(description)
            while (matcher.find()) {
                // The first group is the URL between the quotes. The set removes duplicate URLs.
                imageUrlSet.add(matcher.group(1))
            }
            // mutableSetOf keeps insertion order, so the slider shows URLs in order of first
            // appearance.
            val imageUrls = mutableListOf<String>().apply { addAll(imageUrlSet) }
            adapterSlider.setImageUrls(imageUrls)
            adapterSlider.notifyDataSetChanged()

            with(binding) {
                textViewModName.text = current.title
                textViewDescription.text = parseDescription(current.description)

                when {
                    // A row in the loading flow (started, not yet launched) is matched by position
                    // or by mod id. On rebind it takes the updates with the progress so far, its
                    // label comes from currentLoadingText, and its state from whether its bar is
                    // full.
                    ModsState.downloadStarted && (position == currentLoadingPosition || current.id == currentLoadingMod?.id) -> {
                        // A new holder for the loading row first copies the previous holder's bar,
                        // so progress carries over.
                        if (holder !== currentViewHolder)
                            holder.updateProgress(currentViewHolder.binding.progressBarLoadingFile.progress)
                        hold(holder)
                        // A full bar means the current phase is finished, so the row shows its
                        // completed state.
                        if (progressBarLoadingFile.progress == progressBarLoadingFile.max) {
                            stateProgressComplete(currentLoadingText)
                        } else {
                            stateInProgress(currentLoadingText)
                        }
                    }
                    // Premium items are locked only while the user has no premium status.
                    current.isPremium && !BillingManager.isPremium -> {
                        stateIdle(
                            activity.getString(R.string.premium_offer_lock), premiumLockTint
                        )
                    }
                    else -> {
                        stateIdle(activity.getString(R.string.download), defaultTint)
                    }
                }

                // The listener is replaced on every bind, so it captures this row's item, position
                // and holder.
                buttonDownload.setOnClickListener {
                    onBindClick(current, position, holder, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val itemBinding = ModItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder is given the current activity, so setActivity must come before the first
        // holder is created.
        return ModViewHolder(itemBinding, activity)
    }

    override fun getItemCount() = modes.size

    /**
     * Returns the adapter's backing list itself, so changes to it change what the adapter shows.
     */
    fun getModes() = modes

    fun setActivity(activity: Activity) {
        this.activity = activity
        // Resetting the label here means a newly set activity starts the loading row at Download.
        currentLoadingText = activity.getString(R.string.download)
    }

    fun hideProgress() {
        currentViewHolder.hideProgress()
    }

    fun showProgress() {
        currentViewHolder.showProgress()
    }

    /**
     * Public so code outside the adapter can set the held row to Unpack.
     */
    fun showUnpackButton() {
        currentLoadingText = activity.getString(R.string.unpack)
        currentViewHolder.setButtonText(currentLoadingText)
    }

    fun updateProgress(progress: Int) {
        currentViewHolder.updateProgress(progress)
    }

    /**
     * Each phase's duration is split evenly over its number of sections.
     */
    companion object {
        private const val UNPACKING_LENGTH_MILLISECONDS = 5500L
        private const val CHECKING_LENGTH_MILLISECONDS = 3500L

        private const val CHECKING_PROGRESS_SECTIONS = 9
        private const val UNPACKING_PROGRESS_SECTIONS = 17
    }
}
