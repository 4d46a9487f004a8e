/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package ob;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Runs a request on the connection's handler. */
public final class l_2 implements Runnable {
    private final Runnable request;

    public l_2(s_2 connection, TaskCompletionSource<?> source, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
