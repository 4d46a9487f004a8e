// Stand-in for the div entity PaddingBlock companion.
package entities;

public final class PaddingBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
