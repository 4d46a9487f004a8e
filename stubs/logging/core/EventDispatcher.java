// Stand-in for the SDK log dispatcher singleton, its handler and its stats (no-op)
package logging.core;

import java.util.concurrent.atomic.AtomicLong;

import logging.model.LogEvent;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    public static final Stats stats = new Stats();
    public volatile EventHandler handler;

    public void ensureStarted() {
    }

    public void shutdown() {
    }

    public static class EventHandler {
        public void dispatch(LogEvent event, boolean strategy) {
        }

        public void flush(int reason) {
        }
    }

    public static final class Stats {
        public final AtomicLong eventCount = new AtomicLong();
    }
}
