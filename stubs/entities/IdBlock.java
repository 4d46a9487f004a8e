// Stand-in for the div entity IdBlock companion.
package entities;

public final class IdBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
