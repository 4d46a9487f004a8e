// Stand-in for the div entity SpacingBlock companion.
package entities;

public final class SpacingBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
