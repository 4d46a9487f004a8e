// Stand-in for the div entity RatioBlock companion.
package entities;

public final class RatioBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
