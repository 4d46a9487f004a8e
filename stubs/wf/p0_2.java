// Stand-in for div-schema wf.p0_2 (static holders read by the validators).
package wf;

public final class p0_2 {
    public static final class f_2 {}
    public static final p0_2.f_2 e_4 = new p0_2.f_2();
}
