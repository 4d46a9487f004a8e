// Stand-in for the ad view visibility tracker: its update handler and scheduled flag.
package app.visibility;

public class VisibilityTracker {
    public final UpdateHandler handler = new UpdateHandler();
    public boolean updateScheduled;

    public static class UpdateHandler {
        public Callback callback;
    }

    public interface Callback { void invoke(); }
}
