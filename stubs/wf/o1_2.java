// Stand-in for div-schema wf.o1_2 (static holders read by the validators).
package wf;

public final class o1_2 {
    public static final class h_2 {
        public static final class g_2 {}
        public static final g_2 f_4 = new g_2();
    }
}
