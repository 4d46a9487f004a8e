/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package ob;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The connection to the store's review service: f guards e (pending sources); k counts requests. */
public final class s_2 {
    public final Object f = new Object();
    public final List<TaskCompletionSource<?>> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final h_2 b = new h_2("ReviewService");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
