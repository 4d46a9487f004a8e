// Stand-in for the player listener list and its per-listener event.
package util;

public final class ListenerList {
    public interface Listener { void invoke(Object listener); }
}
