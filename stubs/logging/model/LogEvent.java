// Stand-in for the SDK log event: timestamp and type
package logging.model;

public class LogEvent {
    public long timestamp;
    public int type;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void prepare() {
    }

    public int getType() {
        return type;
    }
}
