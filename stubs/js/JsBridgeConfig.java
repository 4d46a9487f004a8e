// Stand-in for the SDK JavaScript bridge configuration
package js;

public class JsBridgeConfig {
}
