/*
 * A volatile flag, so a write from the SDK callback's thread is seen by the splash on another
 * thread.
 */
package state

object AppState {
    /** Set once the ad services have initialised; the splash waits for it. */
    @Volatile
    @JvmField
    var isInitialized = false
}
