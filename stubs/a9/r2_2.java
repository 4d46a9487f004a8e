/* Stand-in for the primary ad SDK's start-up internals (obfuscated name kept). */
package a9;

/** The listener handed to the settings service. */
public final class r2_2 {
    public r2_2(s2_2 manager) {
    }
}
