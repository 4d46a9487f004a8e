// Stand-in for the SDK session duration event (seconds)
package app.stats;

public class SessionDurationEvent {
    public final long start, end, duration;

    public SessionDurationEvent(long start, long end, long duration) {
        this.start = start;
        this.end = end;
        this.duration = duration;
    }
}
