// Stand-in for the SDK log status tracker
package logging.status;

public class StatusTracker {
}
