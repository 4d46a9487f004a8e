/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package ob;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Removes a finished request's source from the connection's pending list. */
public final class j_2 implements OnCompleteListener<Object> {
    private final s_2 connection;
    private final TaskCompletionSource<?> source;

    public j_2(s_2 connection, TaskCompletionSource<?> source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
