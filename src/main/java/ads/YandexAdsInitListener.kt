/*
 * Receives the second ad SDK's completion callback; its empty body leaves all app state as it was.
 */
package ads

import com.yandex.mobile.ads.common.InitializationListener

/** Told when the second ad SDK has initialised; the splash waits on the primary SDK only. */
object YandexAdsInitListener : InitializationListener {
    override fun onInitializationCompleted() {
    }
}
