// Stand-in for the div entity DurationBlock companion.
package entities;

public final class DurationBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
