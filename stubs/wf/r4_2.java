// Stand-in for div-schema wf.r4_2 (static holders read by the validators).
package wf;

public final class r4_2 {
    public static final class f_2 {}
    public static final r4_2.f_2 d_4 = new r4_2.f_2();
}
