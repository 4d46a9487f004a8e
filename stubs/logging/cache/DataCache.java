// Stand-in for the SDK log data cache
package logging.cache;

public class DataCache {
}
