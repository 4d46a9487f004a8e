package app.remote;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import logging.core.EventDispatcher;
import logging.model.LogEvent;

import org.junit.After;
import org.junit.Test;

public class AdManagerTest {
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        EventDispatcher.INSTANCE.handler = null;
    }

    private void recordingHandler() {
        EventDispatcher.INSTANCE.handler = new EventDispatcher.EventHandler() {
            @Override
            public void dispatch(LogEvent event, boolean strategy) {
                calls.add("dispatch " + event.getType() + " " + strategy);
            }

            @Override
            public void flush(int reason) {
                calls.add("flush " + reason);
            }
        };
    }

    private LogEvent event(int type) {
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
        recordingHandler();
        long before = System.currentTimeMillis();
        LogEvent strategy = event(4);
        AdManager.getInstance().recordEvent(strategy);
        AdManager.getInstance().recordEvent(event(1));
        assertTrue(strategy.timestamp >= before);
        assertEquals(List.of("prepare", "dispatch 4 true", "prepare", "dispatch 1 false"), calls);
    }

    @Test
    public void recordEventWithoutHandlerDropsTheEvent() {
        AdManager.getInstance().recordEvent(event(4));
        assertEquals(List.of("prepare"), calls);
    }

    @Test
    public void flushEventsFlushesTheHandler() {
        recordingHandler();
        AdManager.getInstance().flushEvents();
        assertEquals(List.of("flush 2"), calls);
    }
}
