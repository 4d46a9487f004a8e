// Stand-in for the div entity TabsBlock companion.
package entities;

public final class TabsBlock {
    public static final class Companion {}
    public static final Companion COMPANION = new Companion();
}
