// Stand-in for div-schema wf.s0_2 (static holders read by the validators).
package wf;

public final class s0_2 {
    public static final class d_2 {}
    public static final s0_2.d_2 B = new s0_2.d_2();
}
