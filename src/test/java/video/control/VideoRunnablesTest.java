/*
 * Runs VideoSeekRunnable and VideoStopRunnable straight on the test thread against a
 * VideoPlayerController whose fields are set by hand. setUp hides the container, collects reported
 * statuses in a list, and posts a do-nothing tick 1000 ms ahead with tickScheduled set. Each test
 * can then see whether stop cancelled the tick, showed the container and reported a status.
 */
package video.control;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.video.nativevideo.k;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoRunnablesTest {
    private VideoPlayerController controller;
    private VideoPlayerController.PlayerTickHandler owner;
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        controller = new VideoPlayerController();
        // The runnables are given this handler, which wraps the controller, rather than the
        // controller itself.
        owner = new VideoPlayerController.PlayerTickHandler(controller);
        controller.containerView = new View(RuntimeEnvironment.getApplication());
        controller.containerView.setVisibility(View.GONE);
        controller.statusListener = statuses::add;
        controller.tickRunnable = () -> { };
        // The 1000 ms delay keeps the tick pending for the whole test, since no test advances the
        // looper clock, so hasCallbacks can tell whether it was removed.
        controller.handler.postDelayed(controller.tickRunnable, 1000L);
        controller.tickScheduled = true;
    }

    @Test
    public void seekReportsValuesFixedAtConstruction() {
        // The position and duration given to the constructor reach the controller unchanged when
        // run is called.
        new VideoSeekRunnable(owner, 1500L, 30000L).run();
        assertEquals(1500L, controller.lastPosition);
        assertEquals(30000L, controller.lastDuration);
    }

    @Test
    public void stopWithNativeControllerCancelsTick() {
        // k records in its stopped flag that stop was called on it.
        controller.nativeVideoController = new k();
        new VideoStopRunnable(owner).run();
        assertTrue(controller.nativeVideoController.stopped);
        // With a native controller, stop removes the pending tick, clears tickScheduled, makes the
        // container visible and reports status 5 once.
        assertFalse(controller.handler.hasCallbacks(controller.tickRunnable));
        assertFalse(controller.tickScheduled);
        assertEquals(View.VISIBLE, controller.containerView.getVisibility());
        assertEquals(List.of(5), statuses);
    }

    @Test
    public void stopWithoutNativeControllerKeepsTickButStillReports() {
        // Without a native controller the tick and its flag stay as they were, but the container
        // is still shown and status 5 still reported.
        new VideoStopRunnable(owner).run();
        assertTrue(controller.handler.hasCallbacks(controller.tickRunnable));
        assertTrue(controller.tickScheduled);
        assertEquals(View.VISIBLE, controller.containerView.getVisibility());
        assertEquals(List.of(5), statuses);
        // With no listener, stop must still run through without throwing.
        controller.statusListener = null;
        new VideoStopRunnable(owner).run();
    }
}
