// Stand-in for the SDK thread pools
package app.threads;

import java.util.concurrent.Executor;

public final class ThreadPools {
    private static final TaskThreadPool DEFAULT = new TaskThreadPool();

    public static Executor getDefaultExecutor() {
        return DEFAULT;
    }
}
