// Stand-in for the div entity RowsBlock companion.
package entities;

public final class RowsBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
