// Stand-in for the div entity MarginBlock companion.
package entities;

public final class MarginBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
