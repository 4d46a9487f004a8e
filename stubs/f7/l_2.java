// Stand-in for a player SDK constants holder.
package f7;

public final class l_2 {
    public static final int a = 0;
}
