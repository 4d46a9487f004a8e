// Stand-in for the HTTP connection pool state read by its cleanup loop.
package app.pool;

import java.util.ArrayDeque;

public class ConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveNanos) { this.maxIdleConnections = maxIdleConnections; this.keepAliveNanos = keepAliveNanos; }

    public int usageCount(PooledConnection connection, long now) { return connection.usage; }
}
