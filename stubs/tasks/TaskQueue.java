// Stand-in for the task queue of the player internals and its requests.
package tasks;

public final class TaskQueue {
    public interface Request { Object value(); }
}
