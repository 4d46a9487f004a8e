/* Stand-in for the primary ad SDK's internals (obfuscated name kept). */
package ea;

/** The adapter handed to the settings service. */
public final class yz {
}
