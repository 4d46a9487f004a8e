/*
 * Checks that the pool helpers run NamedTask objects on differently named executors with the
 * expected priorities. It also checks that the ad pool keeps submission order, and that
 * postToMainThread runs at once on the main thread but only queues from any other. Recording tasks
 * append "name@thread name" to a synchronized list and count down a latch. Each test waits on the
 * latch with a timeout before comparing, so a stuck pool fails the test instead of hanging it.
 */
package dalvelin

import android.os.Looper
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import threadpools.NamedTask

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PoolsAndMainThreadTest {
    /**
     * Inside run, name is NamedTask's property, since the constructor parameter of the same name
     * is not stored here.
     */
    private class Recording(name: String, private val latch: CountDownLatch, private val out: MutableList<String>) : NamedTask(name) {
        override fun run() {
            out += "$name@${Thread.currentThread().name}"
            latch.countDown()
        }
    }

    @Test
    fun helpersRunTasksOnTheirPoolsWithTheirPriorities() {
        // The list is synchronized because several pool threads append to it at once.
        val out = Collections.synchronizedList(ArrayList<String>())
        // The latch counts only the four real tasks; the two null submissions below add nothing to
        // wait for.
        val latch = CountDownLatch(4)
        val cached = Recording("c", latch, out).apply { setPriority(1) }
        val priority = Recording("p", latch, out)
        val aidl = Recording("i", latch, out).apply { setPriority(1) }
        executeOnCachedPool(cached, 3)
        executeOnPriorityPool(priority, 8)
        executeOnAidlPool(aidl)
        executeOnAdPool(Recording("a", latch, out))
        // Null tasks are ignored.
        executeOnCachedPool(null, 3)
        executeOnPriorityPool(null, 3)
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        // The cached and AIDL tasks both end at 5 even though 1 was set on them and 3 was passed
        // for the cached one, while the priority pool keeps the 8 it was given.
        assertEquals(listOf(5, 8, 5), listOf(cached.priority, priority.priority, aidl.priority))
        // substringBeforeLast('-') cuts the thread number off the name, so a record such as
        // c@cached-1 becomes c@cached; the set ignores which task finished first.
        assertEquals(setOf("c@cached", "p@priority", "i@aidl", "a@ad"), out.map { it.substringBeforeLast('-') }.toSet())
    }

    @Test
    fun adPoolRunsTasksOneAtATimeInOrder() {
        val out = Collections.synchronizedList(ArrayList<String>())
        val latch = CountDownLatch(5)
        (1..5).forEach { executeOnAdPool(Recording("t$it", latch, out)) }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        // An exact list holds only if the ad pool runs one task at a time in the order given;
        // substringBefore('@') keeps just the task names.
        assertEquals(listOf("t1", "t2", "t3", "t4", "t5"), out.map { it.substringBefore('@') })
    }

    @Test
    fun mainThreadRunsAtOnceOtherThreadsPost() {
        // Robolectric runs the test method on the thread it treats as the main thread.
        assertTrue(isMainThread())
        var ranOn: Thread? = null
        // Called on the main thread, the block runs before postToMainThread returns, so ranOn is
        // already set at the next line.
        postToMainThread { ranOn = Thread.currentThread() }
        assertEquals(Thread.currentThread(), ranOn)
        // A null runnable must return without throwing.
        postToMainThread(null)

        ranOn = null
        var offMain = true
        // From the worker, isMainThread is false and the post is only queued on the main looper.
        val worker = Thread {
            offMain = isMainThread()
            postToMainThread { ranOn = Thread.currentThread() }
        }
        worker.start()
        // join makes the worker's writes to offMain and ranOn visible here, and ensures the post
        // was made before checking that nothing ran yet.
        worker.join()
        assertFalse(offMain)
        assertEquals(null, ranOn)
        // Idling the main looper runs the queued block, now on the test thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Thread.currentThread(), ranOn)
    }
}
