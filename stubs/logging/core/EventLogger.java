// Stand-in for the SDK event logger
package logging.core;

public class EventLogger {
}
