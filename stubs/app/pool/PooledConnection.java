// Stand-in for a pooled HTTP connection: socket, idle time, number of users.
package app.pool;

import java.net.Socket;

public class PooledConnection {
    public final Socket socket;
    public long idleAtNanos;
    public int usage;

    public PooledConnection(Socket socket) { this.socket = socket; }
}
