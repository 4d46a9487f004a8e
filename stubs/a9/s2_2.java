/* Stand-in for the primary ad SDK's start-up internals (obfuscated name kept). */
package a9;

import android.content.Context;
import java.util.ArrayList;

/**
 * The SDK's settings manager. a guards b (queued listeners), c (initialising) and d (initialised);
 * d(context) initialises and runs the queued listeners; a() runs them when already initialised.
 */
public final class s2_2 {
    private static final s2_2 INSTANCE = new s2_2();
    public final Object a = new Object();
    public final ArrayList<InitListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();

    public static s2_2 b() {
        return INSTANCE;
    }

    public void a() {
        ArrayList<InitListener> queued;
        synchronized (a) {
            queued = new ArrayList<>(b);
            b.clear();
        }
        for (InitListener listener : queued) listener.onInitialized();
    }

    public void d(Context context) {
        synchronized (a) {
            d = true;
            c = false;
        }
        a();
    }

    public void e(Context context) {
    }

    /** The SDK's remote settings service. */
    public static final class Service {
        public void K2(Object listener) {
        }

        public void E2(Object adapter) {
        }
    }
}
