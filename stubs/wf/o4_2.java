// Stand-in for div-schema wf.o4_2 (static holders read by the validators).
package wf;

public final class o4_2 {
    public static final class e_2 {}
    public static final e_2 D = new e_2();
    public static final class f_2 {
        public static final class b_2 {}
        public static final b_2 f = new b_2();
    }
}
