// Stand-in for the Div binding callbacks and their holder.
package binding;

public final class Callbacks {
    public interface CallbackListener {}

    public static final class CallbacksHolder {
        public static final CallbacksHolder INSTANCE = new CallbacksHolder();
    }
}
