/*
 * Marks AppState initialised when the primary ad SDK reports that it is ready, which lets the
 * splash move on.
 */
package ads

import a9.InitListener
import state.AppState

/**
 * Told when the primary ad SDK has initialised (it runs its queued listeners then). This is what
 * marks the app initialised, so the splash goes on.
 */
object AdMobInitListener : InitListener {
    override fun onInitialized() {
        AppState.isInitialized = true
    }
}
