package app.program.amingtowch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.RecurrenceMode
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the host does for the app under Robolectric: runs its main looper, reads its screen. */
object Host {
    /** Creates the providers that Android would start from the manifest (Robolectric does not). */
    fun startProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    /** Lets the main looper and real time run until the condition holds (at most 15 s). */
    fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The texts of the shown text views (buttons included), in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The subscription the store lists: a free trial of the given period, then a monthly price. */
    fun trialProduct(trialPeriod: String = "P3D") = ProductDetails(
        "nopux_trial", listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer-token-1", listOf(
                    PricingPhase(trialPeriod, "Free", 0, RecurrenceMode.NON_RECURRING),
                    PricingPhase("P1M", "$4.99", 4_990_000, RecurrenceMode.INFINITE_RECURRING)
                )
            )
        )
    )
}
