/*
 * Drives the connection pool's cleanup loop through TaskRunner id 3, using connections built by
 * hand with their idle time and usage count set directly. One test expects an expired idle
 * connection to be closed and the loop to end with cleanupRunning cleared. The other expects the
 * oldest idle connection over the limit to be closed while the loop waits. It then ends the loop
 * by emptying the pool and notifying under the pool's monitor.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.pool.ConnectionPool;
import app.pool.PooledConnection;

import java.net.Socket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ConnectionPoolCleanupTest {

    /**
     * Each connection is added straight to the pool's list with an unconnected Socket, so isClosed
     * can show eviction without any network.
     */
    private static PooledConnection connection(ConnectionPool pool, long idleAtNanos, int usage) {
        PooledConnection connection = new PooledConnection(new Socket());
        connection.idleAtNanos = idleAtNanos;
        connection.usage = usage;
        pool.connections.add(connection);
        return connection;
    }

    @Test
    public void expiredIdleConnectionIsClosedAndLoopEndsWhenPoolIsEmpty() {
        // The limit is 5 and the keep-alive is one second. The connection has been idle for two
        // seconds, so it is past the keep-alive.
        ConnectionPool pool = new ConnectionPool(5, TimeUnit.SECONDS.toNanos(1));
        pool.cleanupRunning = true;
        PooledConnection expired = connection(pool, System.nanoTime() - TimeUnit.SECONDS.toNanos(2), 0);

        new TaskRunner(pool, 3).run();

        assertTrue(pool.connections.isEmpty());
        assertTrue(expired.socket.isClosed());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void idleConnectionsOverTheLimitAreEvictedOldestFirstAndNotifyWakesTheWait() throws Exception {
        // The limit is one idle connection and the keep-alive is one hour, so only the count can
        // evict here. inUse has usage 1 and is expected to survive even though it has been idle
        // longest.
        ConnectionPool pool = new ConnectionPool(1, TimeUnit.HOURS.toNanos(1));
        pool.cleanupRunning = true;
        long now = System.nanoTime();
        PooledConnection older = connection(pool, now - 1000, 0);
        PooledConnection newer = connection(pool, now, 0);
        PooledConnection inUse = connection(pool, now - TimeUnit.HOURS.toNanos(2), 1);

        Thread cleanup = new Thread(new TaskRunner(pool, 3));
        cleanup.start();
        long deadline = System.currentTimeMillis() + 5000;
        // Notify only once the loop waits, or the wake-up could come before the wait.
        while (cleanup.getState() != Thread.State.TIMED_WAITING && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Holding the pool's monitor keeps the loop from touching the list during the checks.
        // Clearing the list and calling notifyAll lets the woken loop find nothing and exit.
        synchronized (pool) {
            assertTrue(older.socket.isClosed());
            assertFalse(newer.socket.isClosed());
            assertFalse(inUse.socket.isClosed());
            assertEquals(2, pool.connections.size());
            assertTrue(pool.cleanupRunning);
            pool.connections.clear();
            pool.notifyAll();
        }
        // The join timeout keeps a stuck loop from hanging the test, and isAlive then reports it.
        cleanup.join(5000);

        assertFalse(cleanup.isAlive());
        assertFalse(pool.cleanupRunning);
    }
}
