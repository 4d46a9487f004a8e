// Stand-in for the div entity LabelBlock companion.
package entities;

public final class LabelBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
