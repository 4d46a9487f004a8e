/*
 * Shows a splash screen that waits for app initialization, then shows an open ad once and
 * navigates onward when the ad closes. onViewCreated polls AppState, then loadApp starts a
 * one-second Rx timer held in compositeDisposable and, for non-premium users, requests the ad.
 * When the timer fires, appLoaded shows the ad, and onAdClosed calls openApp. onStop disposes a
 * pending timer, and onStart restarts it.
 */
package app.program.amingtowch.view.start

import app.ads.AdCallback
import app.ads.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import app.billing.BillingManager
import download.DownloadState
import state.AppState
import triplicata.maps.R
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class StartFragment : Fragment() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * compareAndSet lets only the first appLoaded call show the ad, even if the timer is started
     * twice.
     */
    private val showAd = AtomicBoolean()
    private var restartTimer = false

    private fun appLoaded() {
        if (showAd.compareAndSet(false, true)) {
            DownloadState.downloadReady = true
            AdManager.showOpenAd(requireActivity(), object : AdCallback {
                override fun onAdLoaded() {}

                override fun onAdClosed() {
                    openApp()
                }
            })
        }
    }

    private fun loadApp() {
        val delayTimer = Single.fromCallable { }
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appLoaded() },{ })

        compositeDisposable.add(delayTimer)

        if (!BillingManager.isPremium)
            AdManager.loadOpenAd(requireActivity())

    }

    private fun openApp() {
        if (BillingManager.isPremium){
            findNavController().navigate(R.id.action_splash_to_catalog)
        }else{
            // Popping fragmentSplash inclusively removes the splash, so Back from the premium
            // offer does not return here.
            findNavController().popBackStack(R.id.fragmentSplash, true)
            findNavController().navigate(R.id.premiumOfferFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AdManager.isShowingAd = false
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onStart() {
        super.onStart()
        // A timer cleared at onStop starts again, so appLoaded still runs.
        if (restartTimer) loadApp()
    }

    override fun onStop() {
        // Stopped after loadApp but before the timer fired: size is 1 and showAd is false, so the
        // timer restarts. Stopped during polling: size is 0, so nothing restarts.
        restartTimer = compositeDisposable.size() > 0 && !showAd.get()
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed suspends the polling while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            // poll until the app has finished initializing
            while (!AppState.isInitialized) { delay(100L) }

            loadApp()
        }
    }

}
