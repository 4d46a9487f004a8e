/*
 * Drives AppLifecycleMonitor through activity callbacks and its pause and resume tasks. It
 * captures what the monitor reports through a replaced s_2.statsSink and the network state it
 * passes to a replaced TncUpdater. drain() waits for work the monitor posts to its lifecycle
 * thread by queuing a latch behind it. tearDown drains, quits that thread and resets the static
 * flags and settings the tests change, because static state outlives a single test.
 */
package app.lifecycle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.config.FeatureFlags;
import app.listener.ActivityListener;
import app.settings.SdkConstants;
import app.stats.SessionDurationEvent;
import app.threads.TaskThreadPool;
import app.threads.ThreadPools;
import app.tnc.TncManager;
import app.tnc.TncUpdater;

import com.bytedance.sdk.openadsdk.ApmHelper;
import com.bytedance.sdk.openadsdk.core.StatsSink;
import com.bytedance.sdk.openadsdk.core.k;
import com.bytedance.sdk.openadsdk.core.s_2;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleMonitorTest {
    /**
     * Events can arrive from the lifecycle thread while the test thread reads the list, so a
     * copy-on-write list is used.
     */
    private final List<Object> reported = new CopyOnWriteArrayList<>();
    private final List<Boolean> networkChanges = new ArrayList<>();
    private AppLifecycleMonitor monitor;

    @Before
    public void setUp() {
        // hasResumed is static, so it is cleared before each new monitor is built.
        AppLifecycleMonitor.hasResumed = false;
        s_2.statsSink = new StatsSink() {
            @Override
            public void c(Object event) {
                reported.add(event);
            }
        };
        TncManager.getInstance().updater = new TncUpdater() {
            @Override
            public void onNetworkChanged(boolean available) {
                networkChanges.add(available);
            }
        };
        monitor = new AppLifecycleMonitor();
    }

    @After
    public void tearDown() throws Exception {
        // Draining first lets queued work finish before the thread is quit and the shared state it
        // may touch is reset.
        drain();
        monitor.lifecycleThread.quit();
        ApmHelper.isInit = FeatureFlags.enabled = TncUpdater.initialized = false;
        SdkConstants.SettingsHolder.settings.store.values.clear();
        s_2.context = null;
    }

    private void drain() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // The latch counts down only after the tasks posted before it have run. The 5 s timeout
        // turns a stuck thread into a failure instead of a hang.
        monitor.post(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void tracksForegroundAndBackgroundFromStartedActivities() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Activity b = Robolectric.buildActivity(Activity.class).get();
        monitor.onActivityStarted(a);
        // A second start of the same activity is not counted again: once a and b have each stopped
        // once, the app is in the background.
        monitor.onActivityStarted(a);
        monitor.onActivityStarted(b);
        monitor.onActivityResumed(a);
        long firstResume = AppLifecycleMonitor.firstResumeTime;
        monitor.onActivityResumed(b);
        // Only the first resume records firstResumeTime, so the later resume of b leaves it
        // unchanged.
        assertEquals(firstResume, AppLifecycleMonitor.firstResumeTime);
        // k.a is set so the test can see the final stop clear it.
        k.a.set(true);

        monitor.onActivityStopped(a);
        assertFalse(monitor.isInBackground());
        drain();
        // Nothing is reported yet because b is still started.
        assertTrue(reported.isEmpty());

        monitor.onActivityStopped(b);
        assertTrue(monitor.isInBackground());
        assertFalse(AppLifecycleMonitor.hasResumed);
        assertFalse(k.a.get());
        drain();
        SessionDurationEvent event = (SessionDurationEvent) reported.get(0);
        // The event holds whole seconds: the first resume time and the time the app went to the
        // background, each divided by 1000.
        assertEquals(firstResume / 1000, event.start);
        assertEquals(AppLifecycleMonitor.lastBackgroundTime / 1000, event.end);
    }

    @Test
    public void sessionStatsTaskReportsWholeSecondsOnlyInBackground() {
        // With the flag false the task reports nothing. With true, 10 000 ms and 75 500 ms give
        // start 10 and end 75 by integer division, and a duration of 65.
        monitor.new SessionStatsTask(10_000L, 75_500L, false).run();
        assertTrue(reported.isEmpty());
        monitor.new SessionStatsTask(10_000L, 75_500L, true).run();
        SessionDurationEvent event = (SessionDurationEvent) reported.get(0);
        assertEquals(List.of(10L, 75L, 65L), List.of(event.start, event.end, event.duration));
    }

    @Test
    public void pauseSchedulesTheBackgroundReportUnlessAResumeCancelsIt() throws Exception {
        // Without ApmHelper.isInit the pause task queues nothing. Once it is set, the task queues
        // message 1001 on k.b(), which the resume task then removes.
        monitor.pauseTask.run();
        assertFalse(k.b().hasMessages(1001));
        ApmHelper.isInit = true;
        monitor.pauseTask.run();
        assertTrue(k.b().hasMessages(1001));
        monitor.resumeTask.run();
        assertFalse(k.b().hasMessages(1001));

        int before = ApmHelper.pvReportCount;
        monitor.pauseTask.run();
        // Idling 31 s lets the delayed message fire. An empty task is then awaited on the default
        // executor before pvReportCount is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ((TaskThreadPool) ThreadPools.getDefaultExecutor()).submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals(before + 1, ApmHelper.pvReportCount);
    }

    @Test
    public void resumeUpdatesTncWithTheNetworkStateUnlessDisabled() {
        FeatureFlags.enabled = TncUpdater.initialized = true;
        // Without s_2.context the resume task skips the update. With a context, the updater hears
        // the network state once. A support_tnc setting of 0 turns the update off again.
        monitor.resumeTask.run();
        assertTrue(networkChanges.isEmpty());
        s_2.context = RuntimeEnvironment.getApplication();
        monitor.resumeTask.run();
        assertEquals(1, networkChanges.size());
        SdkConstants.SettingsHolder.settings.store.values.put("support_tnc", 0);
        monitor.resumeTask.run();
        assertEquals(1, networkChanges.size());
    }

    @Test
    public void destroyNotifiesAndRemovesOnlyTheMatchingListeners() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        List<Activity> destroyed = new ArrayList<>();
        // Two listeners: one carries a's hash and one a different hash.
        for (int hash : new int[] {a.hashCode(), a.hashCode() + 1}) {
            monitor.activityListeners.add(new ActivityListener() {
                @Override
                public int getActivityHash() {
                    return hash;
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    destroyed.add(activity);
                }
            });
        }
        monitor.onActivityDestroyed(a);
        assertEquals(List.of(a), destroyed);
        // Destroy removes only the matching listener, so the one with the other hash is the single
        // one left.
        assertEquals(a.hashCode() + 1, ((ActivityListener) monitor.activityListeners.remove(0)).getActivityHash());
        assertTrue(monitor.activityListeners.isEmpty());
    }
}
