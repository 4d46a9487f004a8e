/*
 * Plain JUnit checks, without Robolectric, of small helpers. They cover folding a Long into an Int
 * hash, two Lazy factories, unwrapping boxed coroutine state, file creation that prepares the
 * parent directory, and the shared callback constants. The file test works in its own temporary
 * directory and deletes it at the end.
 */
package dalvelin

import coroutines.IncompleteStateBox
import java.io.File
import java.nio.file.Files
import listeners.ListenerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallHelpersTest {
    @Test
    fun longHashFoldsHighBitsIntoLow() {
        // The expected values fit XOR of the two 32-bit halves: 0x1_00000002 has high half 1 and
        // low half 2, and 1 xor 2 is 3; for -1L both halves are all ones and cancel to 0; for 7
        // the high half is 0, leaving 7.
        assertEquals(3, 0x1_00000002L.hash())
        assertEquals(0, (-1L).hash())
        assertEquals(7, 7L.hash())
    }

    @Test
    fun laziesRunTheirInitializerOnFirstUseOnly() {
        // Both factories must meet the same contract, so one loop runs the checks against each.
        for (make in listOf<(() -> Int) -> Lazy<Int>>(::synchronizedLazy, ::unsafeLazy)) {
            var runs = 0
            val lazy = make { ++runs }
            // Creating the Lazy must not run the initializer; the second read returns the cached 1
            // and runs stays 1.
            assertFalse(lazy.isInitialized())
            assertEquals(1, lazy.value)
            assertEquals(1, lazy.value)
            assertEquals(1, runs)
        }
    }

    @Test
    fun synchronizedLazyRunsOnceAcrossThreads() {
        var runs = 0
        // The 50 ms sleep keeps the first thread inside the initializer while the others arrive,
        // so missing locking would show as runs above 1; join makes the final runs visible to the
        // test thread.
        val lazy = synchronizedLazy { Thread.sleep(50); ++runs }
        val threads = (1..4).map { Thread { lazy.value } }
        threads.forEach { it.start() }
        threads.forEach { it.join() }
        assertEquals(1, runs)
    }

    @Test
    fun unboxStateOpensBoxesOnly() {
        // A box gives back its content; any other value comes back as it is.
        assertEquals("s", unboxState(IncompleteStateBox("s")))
        assertEquals("plain", unboxState("plain"))
    }

    @Test
    fun createFileReplacesAPlainFileWithADirectory() {
        val root = Files.createTempDirectory("files").toFile()
        val dir = File(root, "d")
        // d is first a regular file, and createFile must turn it into a directory and return d/f
        // without creating f itself.
        dir.writeText("x")
        val file = createFile(dir.path, "f")
        assertTrue(dir.isDirectory)
        assertEquals(File(dir, "f"), file)
        assertFalse(file.exists())
        // Here the parent e does not exist yet; createTempFile must create it and add .temp to the
        // name.
        val temp = createTempFile(File(root, "e").path, "g")
        assertEquals(File(File(root, "e"), "g.temp"), temp)
        assertTrue(temp.parentFile.isDirectory)
        root.deleteRecursively()
    }

    @Test
    fun sharedCallbacksDispatch() {
        var changed = 0
        // onEvent must call notifyChanged of the given listener exactly once.
        SharedCallbacks.LISTENER_EVENT.onEvent(object : ListenerRegistry.Listener {
            override fun notifyChanged() { changed++ }
        })
        assertEquals(1, changed)
        try {
            // getConstructor must throw ClassNotFoundException; reaching the next line means it
            // returned, which fails the test.
            SharedCallbacks.CONSTRUCTOR_SUPPLIER.getConstructor()
            throw AssertionError("no exception")
        } catch (expected: ClassNotFoundException) {
        }
    }
}
