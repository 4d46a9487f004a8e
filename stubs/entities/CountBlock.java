// Stand-in for the div entity CountBlock companion.
package entities;

public final class CountBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
