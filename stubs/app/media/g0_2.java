// Stand-in for a player SDK constants holder.
package app.media;

public final class g0_2 {
    public static final int h0 = 0;
}
