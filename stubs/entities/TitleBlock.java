// Stand-in for the div entity TitleBlock companion.
package entities;

public final class TitleBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
