// Stand-in for the div entity ChildrenBlock companion.
package entities;

public final class ChildrenBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
