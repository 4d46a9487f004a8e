// Stand-in for the SDK log settings
package logging.settings;

public class LogSettings {
}
