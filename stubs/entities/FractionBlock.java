// Stand-in for the div entity FractionBlock companion.
package entities;

public final class FractionBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
