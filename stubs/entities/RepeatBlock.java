// Stand-in for the div entity RepeatBlock companion.
package entities;

public final class RepeatBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
