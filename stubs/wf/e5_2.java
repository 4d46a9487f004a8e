// Stand-in for div-schema wf.e5_2 (static holders read by the validators).
package wf;

public final class e5_2 {
    public static final h_2 Z = new h_2();
    public static final class j1_2 {
        public static final class f_2 {}
        public static final f_2 e_4 = new f_2();
    }
    public static final class l1_2 {
        public static final class t_2 {}
        public static final t_2 n_3 = new t_2();
    }
}
