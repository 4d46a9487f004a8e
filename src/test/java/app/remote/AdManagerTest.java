/*
 * Checks AdManager's event path. getSharedConfig hands out one instance, made on first use.
 * recordEvent stamps each event's time, calls its prepare once, and passes it to the shared
 * dispatcher's handler, marked by whether its type is 4. flushEvents moves the recorded events
 * from the handler's events list to its sent list.
 */
package app.remote;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.core.EventDispatcher;
import logging.model.LogEvent;

import org.junit.After;
import org.junit.Test;

public class AdManagerTest {
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // The dispatcher is a shared singleton, so nulling its handler keeps one test's events out
        // of the next.
        EventDispatcher.INSTANCE.handler = null;
    }

    private LogEvent event(int type) {
        // prepare is overridden only to log the call, so a test can count its calls.
        LogEvent event = new LogEvent() {
            @Override
            public void prepare() {
                calls.add("prepare");
            }
        };
        event.type = type;
        return event;
    }

    @Test
    public void sharedConfigIsCreatedOnceOnDemand() {
        assertNotNull(AdManager.getSharedConfig());
        assertSame(AdManager.getSharedConfig(), AdManager.getSharedConfig());
    }

    @Test
    public void recordEventStampsPreparesAndDispatchesType4AsStrategy() {
        long before = System.currentTimeMillis();
        LogEvent strategy = event(4), plain = event(1);
        AdManager.getInstance().recordEvent(strategy);
        AdManager.getInstance().recordEvent(plain);
        // The time is stamped when the event is recorded, so it cannot come before the test
        // started.
        assertTrue(strategy.timestamp >= before);
        assertEquals(List.of("prepare", "prepare"), calls);
        // Events reach the handler in recording order, each paired with whether its type is 4.
        assertEquals(List.of(Map.entry(strategy, true), Map.entry(plain, false)), EventDispatcher.INSTANCE.handler.events);
    }

    @Test
    public void flushEventsHandsRecordedEventsOn() {
        LogEvent plain = event(1);
        AdManager.getInstance().recordEvent(plain);
        AdManager.getInstance().flushEvents();
        // Flushing leaves no events pending and hands the recorded ones to sent.
        assertTrue(EventDispatcher.INSTANCE.handler.events.isEmpty());
        assertEquals(List.of(Map.entry(plain, false)), EventDispatcher.INSTANCE.handler.sent);
    }
}
