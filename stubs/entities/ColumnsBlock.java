// Stand-in for the div entity ColumnsBlock companion.
package entities;

public final class ColumnsBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
