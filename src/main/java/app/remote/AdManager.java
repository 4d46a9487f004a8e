/*
 * Gives the app one shared entry point to an event-logging pipeline: a lazily created manager
 * instance, a lazily created shared configuration, and methods that stamp events and hand them to
 * the dispatcher singleton, flush it, or shut it down. Both recordEvent and flushEvents call
 * ensureStarted on the dispatcher first. They then use its handler only when it is non-null, so
 * events recorded before a handler exists are dropped without error.
 */
package app.remote;

import android.content.Context;

public final class AdManager {
    public static volatile logging.config.SharedConfig sharedConfig;

    /**
     * Double-checked locking: the field is volatile, so a thread that reads it as non-null also
     * sees a fully built object, and only the first callers ever take the lock.
     */
    public static logging.config.SharedConfig getSharedConfig() {
        if (sharedConfig == null) {
            synchronized (AdManager.class) {
                if (sharedConfig == null) {
                    sharedConfig = new logging.config.SharedConfig();
                }
            }
        }
        return sharedConfig;
    }

    public volatile logging.cache.DataCache dataCacheA;
    public volatile logging.cache.DataCache dataCacheB;
    public volatile logging.cache.DataCache dataCacheC;
    public volatile logging.cache.DataCache dataCacheD;
    public volatile boolean initialized;
    public volatile Context context;
    public volatile logging.core.EventLogger logger;
    public volatile logging.status.StatusTracker statusTracker;
    public volatile logging.settings.LogSettings settings;

    public static AdManager instance;

    public final void recordEvent(logging.model.LogEvent adEvent) {
        adEvent.setTimestamp(System.currentTimeMillis());
        logging.core.EventDispatcher eventManager = logging.core.EventDispatcher.INSTANCE;
        adEvent.prepare();
        eventManager.ensureStarted();
        if (eventManager.handler != null) {
            // Events of type 4 are dispatched with the second argument set to true; every other
            // type gets false.
            boolean isStrategy = adEvent.getType() == 4;
            eventManager.handler.dispatch(adEvent, isStrategy);
        }
    }

    public AdManager() {

    }

    public final void release() {
        logging.core.EventDispatcher.INSTANCE.shutdown();
    }

    public synchronized static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The cache is flushed and then cleared before the handler flush runs. If the dispatcher still
     * has no handler, there is nothing to flush.
     */
    public final void flushEvents() {
        logging.core.EventDispatcher manager = logging.core.EventDispatcher.INSTANCE;
        manager.ensureStarted();
        logging.util.LogUtils.flushCache();
        logging.util.LogUtils.clearCache();
        if (manager.handler != null) {
            manager.handler.flush(2);
        }
    }
}
