// Stand-in for the div binding callbacks.
package binding;

public final class Callbacks {
    public interface CallbackListener {
        void onResult(boolean result);
    }
}
