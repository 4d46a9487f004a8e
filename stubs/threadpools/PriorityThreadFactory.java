// Stand-in for the SDK's thread factory: daemon threads named "<name>-<n>" at the given thread priority.
package threadpools;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    private final int priority;
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(int priority, String name) {
        this.priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, name + "-" + count.incrementAndGet());
        t.setDaemon(true);
        t.setPriority(priority);
        return t;
    }
}
