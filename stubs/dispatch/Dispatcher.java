// Stand-in for the result dispatcher of the player internals.
package dispatch;

public interface Dispatcher {
    void deliver(Object value, Callback callback);

    interface Callback {}
}
