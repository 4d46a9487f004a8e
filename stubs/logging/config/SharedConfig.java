// Stand-in for the SDK log module shared config
package logging.config;

public class SharedConfig {
}
