/*
 * Runnable with four jobs chosen by id: calling b on a t7_2, firing a VisibilityTracker's pending
 * callback, calling a_2.h, and, for any other id, running a ConnectionPool cleanup loop. On each
 * pass the loop scans the connections under the pool's lock. It evicts the longest-idle connection
 * once that connection passes the keep-alive time or idle connections exceed maxIdleConnections.
 * Otherwise it waits until the next connection could expire. The loop ends only when the pool
 * holds no connections at all.
 */
package app.adapters;

import app.io.IoUtils;
import app.pool.ConnectionPool;
import app.pool.PooledConnection;
import app.visibility.VisibilityTracker;

import com.my.target.t7_2;
import com.yandex.mobile.ads.rewarded.a_2;

public final class TaskRunner implements Runnable {
    public final int id;
    public final Object target;

    public TaskRunner(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.id;
        if (i == 0) {
            ((t7_2) this.target).b();
        } else if (i == 1) {
            VisibilityTracker tracker = (VisibilityTracker) this.target;
            // The flag is cleared before the callback runs, so a check it requests is scheduled.
            tracker.updateScheduled = false;
            tracker.handler.callback.invoke();
        } else if (i == 2) {
            a_2.h((a_2) this.target);
        } else {
            // Evicts idle connections until none is left to watch, waiting between passes.
            ConnectionPool pool = (ConnectionPool) this.target;
            while (true) {
                long now = System.nanoTime();
                long waitNanos;
                PooledConnection longestIdleConnection = null;
                boolean evict = false;
                synchronized (pool) {
                    // Starting at Long.MIN_VALUE makes the first idle connection the longest so
                    // far. With no idle connection it stays there, so the keep-alive test below
                    // holds.
                    long longestIdleNanos = Long.MIN_VALUE;
                    int idleCount = 0;
                    int inUseCount = 0;
                    for (PooledConnection connection : pool.connections) {
                        // A connection counts as idle only when usageCount reports zero uses at
                        // this instant.
                        if (pool.usageCount(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleNanos = now - connection.idleAtNanos;
                            if (idleNanos > longestIdleNanos) {
                                longestIdleConnection = connection;
                                longestIdleNanos = idleNanos;
                            }
                        }
                    }
                    long keepAliveNanos = pool.keepAliveNanos;
                    if (longestIdleNanos < keepAliveNanos && idleCount <= pool.maxIdleConnections) {
                        if (idleCount > 0) {
                            // Waits until the longest-idle connection reaches the limit. For
                            // example, with a keep-alive of 300 s and an idle time of 120 s, the
                            // wait is 180 s.
                            waitNanos = keepAliveNanos - longestIdleNanos;
                        } else if (inUseCount > 0) {
                            // Only busy connections remain, and none of them can expire for at
                            // least a full keep-alive period.
                            waitNanos = keepAliveNanos;
                        } else {
                            // The pool is empty, so cleanup is marked as stopped while still
                            // holding the lock, and -1 makes the loop return.
                            pool.cleanupRunning = false;
                            waitNanos = -1;
                        }
                    } else {
                        pool.connections.remove(longestIdleConnection);
                        evict = true;
                        // A zero wait makes the loop rescan at once, so several over-limit
                        // connections are evicted one per pass.
                        waitNanos = 0;
                    }
                }
                if (evict) {
                    // Closed outside the lock.
                    IoUtils.closeQuietly(longestIdleConnection.socket);
                }
                if (waitNanos != -1) {
                    if (waitNanos > 0) {
                        long waitMillis = waitNanos / 1000000;
                        // Object.wait takes milliseconds plus a nanosecond remainder. For example,
                        // 1,500,000 ns splits into 1 ms and 500,000 ns.
                        long remainingNanos = waitNanos - (1000000 * waitMillis);
                        synchronized (pool) {
                            try {
                                // A notify or interrupt just ends the wait early, and the next
                                // pass recomputes everything from the current time.
                                pool.wait(waitMillis, (int) remainingNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }
}
