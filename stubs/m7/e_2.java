// Stand-in for a player SDK extractor.
package m7;

import java.util.List;

public final class e_2 implements f7.h_2 {
    public final int a;
    public final Object b;
    public final List c;

    public e_2(int mode, Object adjuster, List formats) {
        this.a = mode;
        this.b = adjuster;
        this.c = formats;
    }
}
