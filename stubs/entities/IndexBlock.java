// Stand-in for the div entity IndexBlock companion.
package entities;

public final class IndexBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
