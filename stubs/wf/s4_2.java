// Stand-in for div-schema wf.s4_2 (static holders read by the validators).
package wf;

public final class s4_2 {
    public static final class d_2 {}
    public static final s4_2.d_2 J = new s4_2.d_2();
}
