/*
 * Boots the whole app against a fresh mod server with one trial subscription listed, and captures
 * two screens. The first is the premium offer reached after the splash. The second is the catalog,
 * after the offer is dismissed and the slider images have loaded. For each screen it prints the
 * shown non-blank texts and writes a PNG of the window under target.
 */
package app.program.amingtowch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStore
import modserver.ModServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import triplicata.maps.R
import java.io.File
import java.time.Duration

/**
 * The start example: does the host's part and no more. Starts the mod server stand-in, points the
 * app at it, lists the subscription in the store stand-in, boots the app, and shows each screen.
 * Run: mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TheApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        // use closes the server even when the run fails.
        ModServer(0).use { server ->
            System.setProperty("mods.server.url", server.baseUrl())
            // Listing a product is what sends the splash on to the offer rather than to the
            // catalog.
            BillingStore.products.add(Host.trialProduct())
            val activity = Host.boot().get()
            val nav = activity.findNavController(R.id.navHostFragment)
            Host.runUntil { nav.currentDestination?.id != R.id.fragmentSplash }
            show(activity.window.decorView, "offer")
            activity.findViewById<View>(R.id.premiumOfferDismiss).performClick()
            Host.runUntil { (activity.findViewById<RecyclerView>(R.id.recyclerViewMods)?.childCount ?: 0) > 0 }
            // the sliders' images arrive from the server after the rows show
            Host.runUntil { slides(activity.window.decorView).all { it.drawable is BitmapDrawable } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // and fade in
            show(activity.window.decorView, "catalog")
        }
    }

    /**
     * Collects the slider item images anywhere under the view, depth-first. An empty list makes
     * the all() check above true at once.
     */
    private fun slides(view: View): List<ImageView> = when {
        view.id == R.id.imageViewSliderItem -> listOf(view as ImageView)
        view is ViewGroup -> (0 until view.childCount).flatMap { slides(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(root: View, name: String) {
        println("== $name screen ==")
        Host.texts(root).filter { it.isNotBlank() }.forEach { println(it) }
        // The root must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing real pixels into the bitmap relies on the native graphics mode set on the class.
        root.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${file.path}")
    }
}
