/*
 * Shows a list of mods in a RecyclerView, fetching them once from the API on an IO thread and
 * caching them in ModsState so later visits reuse the list. A banner ad is loaded only for
 * non-premium users, sized from the container or screen width. Downloading the selected file
 * starts when a Boolean "shouldDownload" result reaches this destination's saved state handle and
 * the ModsState flags allow it; progress and completion are pushed into the adapter. Back press
 * sends the user to the home screen, and onDestroy cancels downloads and both disposable sets.
 */
package app.program.amingtowch.view.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdLoader
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import app.billing.BillingManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import model.ModFile
import model.ModItem
import network.ApiClient
import state.ModsState
import triplicata.maps.R

class ModesFragment : Fragment() {

    /**
     * Created on first use and kept for the fragment's whole lifetime, so the same adapter is
     * reused when the view is recreated; onDestroy disposes its compositeDisposable.
     */
    private val adapterMods: ModeAdapter by lazy {
        ModeAdapter(NavigateToPremiumOffer(this@ModesFragment))
    }
    /**
     * Holds the mods request subscription and is disposed in onDestroy, not when the view is
     * destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerViewMods: RecyclerView
    private lateinit var adViewContainer: FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progressBarMods)
        recyclerViewMods = view.findViewById(R.id.recyclerViewMods)

        // The adapter gets the activity before it is attached, so its rows can use it from the
        // first bind.
        adapterMods.setActivity(requireActivity())
        recyclerViewMods.adapter = adapterMods
        recyclerViewMods.layoutManager = LinearLayoutManager(requireContext())
        adViewContainer = view.findViewById(R.id.banner)
        val context = requireActivity()

        if (!BillingManager.isPremium) {
            loadBannerAd(adViewContainer, context)
        } else {
            adViewContainer.visibility = View.GONE
        }
        loadModsIfNecessary()
        handleBackPress()
        // LiveData hands the latest value to each new view lifecycle. True with
        // ModsState.downloadAllowed set starts the download and marks it started, clearing allowed
        // and pending. True without permission, or false, only marks a download as pending.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("shouldDownload")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    if (ModsState.downloadAllowed) {
                        downloadFile()
                        ModsState.downloadAllowed = false
                        ModsState.downloadPending = false
                        ModsState.downloadStarted = true
                    } else {
                        ModsState.downloadPending = true
                    }
                } else {
                    ModsState.downloadPending = true
                }
            }
    }

    private fun loadBannerAd(adViewContainer: FrameLayout, context: FragmentActivity) {
        val adView: u8.i_2 = u8.g_2(context)
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)
        val containerContext = adViewContainer.context
        val wm = context.windowManager
        val display = wm?.defaultDisplay
        val dm = DisplayMetrics()
        display?.getMetrics(dm)
        val density = dm.density
        // Before layout the container width is 0, so the screen width is used. Example: 1080 px at
        // density 2.75 gives adWidth 392 dp.
        var adWidthPixels = adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = dm.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Anchored adaptive banner: height follows the ad width, capped at 15% of the screen height
        val resources = containerContext?.let { (it.applicationContext ?: it).resources }
        val displayMetrics = resources?.displayMetrics
        val screenHeight =
            if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }
        val adSize: u8.f_2
        // screenHeight is -1 only when resources or their metrics are unavailable, in which case
        // the preset u8.f_2.q is used instead of a computed size.
        if (screenHeight == -1) {
            adSize = u8.f_2.q
        } else {
            // Example: adWidth 392 falls to the last branch, round(392 / 320 * 50) = 61; a 780 dp
            // screen gives maxHeight min(90, 117) = 90, so the height stays 61.
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            val height = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            // The max is applied last, so the height is never below 50 even when 15% of a short
            // screen is smaller.
            adSize = u8.f_2(adWidth, Math.max(Math.min(height, maxHeight), 50))
        }
        adSize.d = true
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id))
        adView.setAdSize(adSize)

        adView.setAdListener(BannerAdLoader(adViewContainer, context))
        adView.a(u8.e_2(u8.e_2.a_2()))
    }

    /**
     * A non-empty cached list is shown at once; null or empty triggers a network load behind the
     * progress bar.
     */
    private fun loadModsIfNecessary() {
        if (!ModsState.mods.isNullOrEmpty()) {
            showMods(ModsState.mods)
            hideLoading()
        } else {
            showLoading()
            loadMods(getModIdsFromResources())
        }
    }

    private fun getModIdsFromResources(): List<Int> {
        val modIdsString = requireContext().resources.getString(R.string.mod_ids)
        // Entries are trimmed before parsing, so "1, 2" works; any non-integer entry, including an
        // empty string, makes toInt throw.
        return modIdsString.split(",").map { it.trim().toInt() }
    }

    /**
     * Tied to viewLifecycleOwner so the callback goes away with the view; it stays enabled, so
     * Back never pops this destination.
     */
    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    collapseApp()
                }
            })
    }

    private fun collapseApp() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun downloadFile() {
        // The caller must set ModsState.selectedFile before "shouldDownload" arrives; otherwise
        // this throws.
        val selectedFile = ModsState.selectedFile!!
        val url = selectedFile.url
        val context = requireContext()
        // On API 30 and later the public Downloads folder is used with a "mods" subfolder below;
        // earlier versions use the app's own external Downloads directory directly.
        val workDir: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).path
            } else {
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
            }
        ModsState.downloadDir = workDir
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Start from an empty "mods" folder hidden from media scanners
            val modsDir =
                File(ModsState.downloadDir, "mods")
            // The folder is wiped on every download, so only the newest file stays in it.
            if (modsDir.exists())
                modsDir.deleteRecursively()
            modsDir.mkdir()
            File(
                modsDir, ".nomedia"
            ).createNewFile()
            ModsState.downloadDir = modsDir.path
        }
        val dirPath = ModsState.downloadDir

        adapterMods.updateProgress(0)
        adapterMods.showProgress()

        PRDownloader.download(url, dirPath, selectedFile.name)
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnProgressListener { progress ->
                // Without a known total (0 or less) the bar is left as it is.
                if (progress.totalBytes <= 0) return@setOnProgressListener
                // Example: 2,500,000 of 10,000,000 bytes gives 25.
                val percent = (progress.currentBytes.toFloat() / progress.totalBytes * 100).toInt()
                adapterMods.updateProgress(percent)
            }
            .start(object : OnDownloadListener {
                // The bar is replaced by the adapter's Unpack button.
                override fun onDownloadComplete() {
                    adapterMods.hideProgress()
                    adapterMods.showUnpackButton()
                }

                // The bar gives way to the error and the Download button, so the user can retry.
                override fun onError(error: Error?) {
                    adapterMods.hideProgress()
                    // The error may arrive after the view is gone; the Snackbar needs
                    // recyclerViewMods, so it is shown only while a view exists.
                    if (view != null) showError()
                    ModsState.downloadStarted = false
                    ModsState.downloadPending = true
                }
            })
    }

    private fun loadMods(modIds: List<Int>) {
        // The list's toString is stripped to a plain id list, e.g. [12, 34, 56] becomes
        // "12,34,56".
        val query = modIds.toString().run {
            replace("[", "")
                .replace("]", "")
                .replace(" ", "")
        }

        compositeDisposable.add(
            Single.fromCallable { loadModsIdsResult(query) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mods ->
                        mods?.let {
                            // Cleared before filling so the shared cache holds only the latest
                            // response.
                            ModsState.mods.apply {
                                clear()
                                addAll(it)
                            }
                            showMods(it)
                        } ?: showError()
                        hideLoading()
                    },
                    {
                        showError()
                        hideLoading()
                    }
                )
        )
    }


    private fun showError() {
        Snackbar.make(recyclerViewMods, getString(R.string.loading_error), Snackbar.LENGTH_SHORT).show()
    }

    private fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    private fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    private fun showMods(mods: List<ModItem>) {
        adapterMods.addMods(mods)
        adapterMods.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Downloads and the adapter's unpack and check timers are cancelled here, because they
        // update this fragment's adapter.
        PRDownloader.cancelAll()
        adapterMods.compositeDisposable.dispose()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Uses the blocking execute(), so it must run off the main thread, as loadMods does on the
         * IO scheduler; returns null when the response has no body.
         */
        private fun loadModsIdsResult(query: String): List<ModItem>? {
            val response = ApiClient.service.getMods(query, 100, "include").execute()
            // Each server file is copied into a ModFile keeping name, url and path; the list index
            // decides the row's isAlignedRight flag.
            return response.body()?.mapIndexed { index, mod ->
                val files = mod.metaBox.files.map { file ->
                    ModFile(
                        file.name,
                        file.url,
                        file.path
                    )
                }
                // Even indexes are premium (isAlignedRight is isPremium's default), so locked rows
                // alternate and the first row is locked.
                ModItem(
                    id = mod.id,
                    title = mod.titleServerModel.title,
                    description = mod.contentServerModel.description,
                    files = files,
                    isAlignedRight = index % 2 == 0
                )
            }
        }
    }
}
