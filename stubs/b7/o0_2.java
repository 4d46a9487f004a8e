// Stand-in for the ExoPlayer analytics collector (b7.o0_2): its event times by flag.
package b7;

import android.util.SparseArray;

public class o0_2 {
    public final SparseArray<b_2.a_2> g = new SparseArray<>();
}
