// Stand-in for the div entity SharedCompanion companion.
package entities;

public final class SharedCompanion {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
