// Stand-in for the SDK log dispatcher singleton, its handler and its stats; starting it gives it
// a handler that keeps dispatched events until a flush hands them on
package logging.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import logging.model.LogEvent;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    public static final Stats stats = new Stats();
    public volatile EventHandler handler;

    public synchronized void ensureStarted() {
        if (handler == null) {
            handler = new EventHandler();
        }
    }

    public void shutdown() {
    }

    public static class EventHandler {
        /** Dispatched events with their strategy flag, and those handed on by a flush. */
        public final List<Map.Entry<LogEvent, Boolean>> events = new ArrayList<>(), sent = new ArrayList<>();

        public synchronized void dispatch(LogEvent event, boolean strategy) {
            events.add(new AbstractMap.SimpleEntry<>(event, strategy));
        }

        public synchronized void flush(int reason) {
            sent.addAll(events);
            events.clear();
        }
    }

    public static final class Stats {
        public final AtomicLong eventCount = new AtomicLong();
    }
}
