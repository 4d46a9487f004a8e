// Stand-in for the div entity ItemsBlock companion.
package entities;

public final class ItemsBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
