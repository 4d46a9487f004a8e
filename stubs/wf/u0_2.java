// Stand-in for div-schema wf.u0_2 (static holders read by the validators).
package wf;

public final class u0_2 {
    public static final class b_2 {}
    public static final u0_2.b_2 g = new u0_2.b_2();
}
