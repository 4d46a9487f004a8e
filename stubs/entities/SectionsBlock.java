// Stand-in for the div entity SectionsBlock companion.
package entities;

public final class SectionsBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
    public static final class Section {
        public static final class Companion {}
        public static final Companion COMPANION = new Companion();
    }
}
