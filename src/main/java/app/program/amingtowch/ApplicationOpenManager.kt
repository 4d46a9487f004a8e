/*
 * Shows an open ad when the app process returns to the foreground. The activity that hosts the ad
 * is the one most recently created, started or resumed. The constructor registers the instance for
 * activity callbacks, which keep `activity` current, and for process lifecycle events, whose
 * ON_START handler reads that field.
 */
package app.program.amingtowch

import app.ads.AdManager
import state.ModsState
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class ApplicationOpenManager(private val theApplication: TheApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Holds the last activity reported by the callbacks. It is null before any activity appears
     * and after any activity is destroyed.
     */
    private var activity: Activity? = null

    init {
        theApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    /**
     * ProcessLifecycleOwner sends ON_START once when the whole app comes to the foreground, not
     * for each activity. The ad is shown only when an activity is held and a download is underway
     * (ModsState.downloadStarted).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The field is copied into a local so that a non-null check can be applied to a mutable
        // property.
        val currentActivity = activity
        if (currentActivity != null && ModsState.downloadStarted) {
            AdManager.showOpenAd(currentActivity, null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }
    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }
    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }
    override fun onActivityStopped(activity: Activity) {

    }
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
    /**
     * This clears the field whichever activity is destroyed, so no open ad shows until another
     * activity is created, started or resumed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        this.activity = null
    }
}
