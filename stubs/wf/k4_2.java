// Stand-in for div-schema wf.k4_2 (static holders read by the validators).
package wf;

public final class k4_2 {
    public static final class e_2 {
        public static final class d_2 {}
        public static final d_2 f = new d_2();
    }
}
