// Stand-in for the div entity LinkBlock companion.
package entities;

public final class LinkBlock {
    public static final class Target {
        public static final class Companion {}
        public static final Companion COMPANION = new Companion();
    }
}
