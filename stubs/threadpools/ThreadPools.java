// Stand-in for the SDK's pool holder: the shared pools, created on demand by the init methods.
package threadpools;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static NamedThreadPoolExecutor CACHED;
    public static NamedThreadPoolExecutor PRIORITY;
    public static NamedThreadPoolExecutor AIDL;
    public static NamedThreadPoolExecutor AD;

    private ThreadPools() {
    }

    public static synchronized void initCachedPool(int importance) {
        if (CACHED == null) {
            CACHED = new NamedThreadPoolExecutor("cached", 0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), new PriorityThreadFactory(importance, "cached"), new RejectionHandler());
        }
    }

    public static synchronized void initPriorityPool() {
        if (PRIORITY == null) {
            PRIORITY = new NamedThreadPoolExecutor("priority", 2, 2, 30L, TimeUnit.SECONDS,
                    new PriorityBlockingQueue<>(), new PriorityThreadFactory(5, "priority"), new RejectionHandler());
            PRIORITY.allowCoreThreadTimeOut(true);
        }
    }
}
