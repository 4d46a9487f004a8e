// Stand-in for the div binding holder of the no-op listener.
package binding;

public final class DivHolder {
    public static app.media.ValueValidator NO_OP_LISTENER;
}
