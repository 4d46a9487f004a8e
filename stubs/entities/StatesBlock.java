// Stand-in for the div entity StatesBlock companion.
package entities;

public final class StatesBlock {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
