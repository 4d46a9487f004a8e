/*
 * Each test starts with a fresh mod server on a free port, and its URL is published in the
 * mods.server.url property before the app boots. Afterwards the server is closed and the app's
 * held state is reset.
 */
package app.program.amingtowch

import modserver.ModServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A test of the whole app: its own application, pointed at the mod server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TheApplication::class, qualifiers = "w360dp-h1400dp")
abstract class AppTest {
    protected lateinit var server: ModServer

    @Before
    fun startServer() {
        server = ModServer(0)
        System.setProperty("mods.server.url", server.baseUrl())
    }

    @After
    fun endProcess() {
        server.close()
        Host.reset()
    }
}
