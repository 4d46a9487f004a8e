// Stand-in for the div entity ScaleBlock companion.
package entities;

public final class ScaleBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
