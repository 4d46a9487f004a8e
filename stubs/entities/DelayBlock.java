// Stand-in for the div entity DelayBlock companion.
package entities;

public final class DelayBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
