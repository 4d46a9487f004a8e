/*
 * Checks that each adapter runnable or callback uses its integer id to pick one SDK call. check()
 * runs the call and then compares the target's static last array with the expected method name,
 * receiver and arguments. ResultRunnable is checked for posting a supplier's value with its
 * callback. TaskRunner is checked with a plain task, a visibility tracker and a rewarded ad.
 */
package app.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import app.media.ResultPoster;
import app.media.ResultRunnable;

import com.my.target.*;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.tracker.obfuscated.x_2;
import com.yandex.mobile.ads.exo.drm.e_2;
import com.yandex.mobile.ads.impl.*;

import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

public class AdCallbacksTest {

    /**
     * The call runs before recorded is read, so the array comes from this call. expected lists the
     * method name first, then the receiver and arguments in order.
     */
    private static void check(Runnable call, Supplier<Object[]> recorded, Object... expected) {
        call.run();
        assertArrayEquals(expected, recorded.get());
    }

    @Test
    public void callbackIdsPickTheSdkCall() {
        a0_2 a0 = new a0_2();
        // Id 0 on CallbackAdapter expects call "g" with only the receiver recorded.
        check(() -> new CallbackAdapter(a0, 0).a(), () -> a0_2.last, "g", a0);
        k4_2 request = new k4_2();
        h2_2 instreamResult = new h2_2();
        d2_2 d2 = new d2_2();
        // LoadCallback passes on its target, the request source, the result and the message
        // string. Ids 0 and 1 serve two different loaders.
        check(() -> new LoadCallback(d2, request, 0).a(instreamResult, "m5"), () -> d2_2.last, "b", d2, request, instreamResult, "m5");
        NativeBannerAdLoader loader = new NativeBannerAdLoader();
        k source = new k();
        y5_2 nativeResult = new y5_2();
        check(() -> new LoadCallback(loader, source, 1).a(nativeResult, "m6"), () -> NativeBannerAdLoader.last, "a", loader, source, nativeResult, "m6");
    }

    @Test
    public void runnablesRunTheCallSelectedById() {
        // ContextWrapper(null) gives a Context value that is passed along and compared by
        // identity.
        Context context = new ContextWrapper(null);
        e2_2 e2 = new e2_2();
        w4_2 ad = new w4_2();
        check(new ActionRunnable(e2, ad, context, 0), () -> e2_2.last, "e", e2, ad, context);
        na0.a_2 na = new na0.a_2();
        na0 naItem = new na0();
        ca0 value = new ca0();
        check(new ActionRunnable(na, naItem, value, 1), () -> na0.a_2.last, "c", na, naItem, value);
        k target = new k();
        n_2 result = new n_2();
        check(new ContextActionRunnable(target, result, "m", 0), () -> k.last, "a", target, result, "m");
        t8_2 t8 = new t8_2();
        r8_2 r8 = new r8_2();
        check(new ContextActionRunnable(t8, r8, context, 1), () -> t8_2.last, "a", t8, r8, context);
        g4_2 g4 = new g4_2();
        check(new ContextRunnable(g4, context, 0), () -> g4_2.last, "a", g4, context);
        e_2.a_2 drm = new e_2.a_2();
        e_2 session = new e_2();
        check(new ContextRunnable(drm, session, 1), () -> e_2.a_2.last, "b", drm, session);
        e7_2 e7 = new e7_2();
        // One DispatchRunnable class covers four targets, ids 0 to 3, and each id expects a
        // different method name.
        check(new DispatchRunnable(e7, 0), () -> e7_2.last, "c", e7);
        x_2 tracker = new x_2();
        check(new DispatchRunnable(tracker, 1), () -> x_2.last, "a", tracker);
        r70 r70 = new r70();
        check(new DispatchRunnable(r70, 2), () -> r70.last, "b", r70);
        u40 u40 = new u40();
        check(new DispatchRunnable(u40, 3), () -> u40.last, "e", u40);

        List<Object> delivered = new ArrayList<>();
        Dispatcher.Callback callback = new Dispatcher.Callback() {};
        // The poster's lambda receives the value and the callback, so delivered should hold the
        // supplier's result followed by the same callback.
        ResultPoster poster = new ResultPoster((v, c) -> delivered.addAll(Arrays.asList(v, c)));
        new ResultRunnable(poster, () -> "result", callback).run();
        assertEquals(Arrays.asList("result", callback), delivered);
    }

    @Test
    public void taskRunnerRunsTheTaskOfItsId() {
        List<String> calls = new ArrayList<>();
        new TaskRunner(new t7_2() {
            public void b() { calls.add("t7"); }
        }, 0).run();
        app.visibility.VisibilityTracker tracker = new app.visibility.VisibilityTracker();
        // The tracker starts marked as scheduled, so the test can see id 1 clear the flag.
        tracker.updateScheduled = true;
        // The flag is cleared before the callback runs, and a check the callback requests stays.
        tracker.handler.callback = () -> calls.add("visibility scheduled=" + tracker.updateScheduled);
        new TaskRunner(tracker, 1).run();
        assertFalse(tracker.updateScheduled);
        // This callback sets the flag again. Since it stays true after the runner returns, the
        // runner clears the flag only before the callback.
        tracker.handler.callback = () -> tracker.updateScheduled = true;
        new TaskRunner(tracker, 1).run();
        assertTrue(tracker.updateScheduled);
        com.yandex.mobile.ads.rewarded.a_2 rewarded = new com.yandex.mobile.ads.rewarded.a_2();
        check(new TaskRunner(rewarded, 2), () -> com.yandex.mobile.ads.rewarded.a_2.last, "h", rewarded);
        // Only the t7 task and the first visibility callback add to calls. The second callback
        // sets the flag instead.
        assertEquals(Arrays.asList("t7", "visibility scheduled=false"), calls);
    }
}
