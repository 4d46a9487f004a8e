// Stand-in for the ExoPlayer-fork listener set callbacks (q8.o).
package q8;

public final class o {
    public interface a_2 { void invoke(Object obj); }
    public interface b_2 { void a(Object obj, k flags); }
}
