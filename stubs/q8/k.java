// Stand-in for the ExoPlayer-fork flag set (q8.k): a list of int flags.
package q8;

public class k {
    private final int[] flags;

    public k(int... flags) { this.flags = flags; }

    public int b() { return flags.length; }

    public int a(int index) { return flags[index]; }
}
