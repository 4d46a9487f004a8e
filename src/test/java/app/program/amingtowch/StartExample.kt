package app.program.amingtowch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStore
import modserver.ModServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import triplicata.maps.R
import java.io.File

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
        ModServer(0).use { server ->
            System.setProperty("mods.server.url", server.baseUrl())
            BillingStore.products.add(Host.trialProduct())
            val activity = Host.boot().get()
            val nav = activity.findNavController(R.id.navHostFragment)
            Host.runUntil { nav.currentDestination?.id != R.id.fragmentSplash }
            show(activity.window.decorView, "offer")
            activity.findViewById<View>(R.id.premiumOfferDismiss).performClick()
            Host.runUntil { (activity.findViewById<RecyclerView>(R.id.recyclerViewMods)?.childCount ?: 0) > 0 }
            show(activity.window.decorView, "catalog")
        }
    }

    private fun show(root: View, name: String) {
        println("== $name screen ==")
        Host.texts(root).filter { it.isNotBlank() }.forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${file.path}")
    }
}
