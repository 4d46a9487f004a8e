// Stand-in for the div entity SlidesBlock companion.
package entities;

public final class SlidesBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
