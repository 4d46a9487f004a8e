/*
 * Covers t0_2's dispatch through a collector and a CallbackAdapter that finishes its activity. The
 * first test stores entries under keys 1 and 4 in the collector's g map. It shows that k(1, 4)
 * reaches the listener's D once, while k(1, 2), which has no entry for 2, throws
 * NullPointerException and leaves the call log unchanged. The second test shows that an adapter
 * built with a non-zero value finishes the activity when a() is called.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.adapters.CallbackAdapter;

import com.my.target.common.MyTargetActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import q8.k;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventFlagsTest {

    @Test
    public void everyFlagNeedsAnEventTimeBeforeTheListenerIsCalled() {
        List<String> calls = new ArrayList<>();
        b7.b_2 listener = new b7.b_2() {
            public void D() { calls.add("D"); }
        };
        b7.o0_2 collector = new b7.o0_2();
        collector.g.put(1, new b7.b_2.a_2());
        collector.g.put(4, new b7.b_2.a_2());
        t0_2 callback = new t0_2(collector, null);

        callback.a(listener, new k(1, 4));
        assertEquals(List.of("D"), calls);

        // The throw comes before D is called, so a missing entry stops the dispatch instead of
        // delivering a partial call.
        assertThrows(NullPointerException.class, () -> callback.a(listener, new k(1, 2)));
        assertEquals(List.of("D"), calls);
    }

    @Test
    public void nonZeroAdapterFinishesTheActivity() {
        MyTargetActivity activity = Robolectric.buildActivity(MyTargetActivity.class).create().get();
        new CallbackAdapter(activity, 1).a();
        assertTrue(activity.isFinishing());
    }
}
