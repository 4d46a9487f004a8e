// Stand-in for div-schema wf.x0_2 (static holders read by the validators).
package wf;

public final class x0_2 {
    public static final class b_2 {}
    public static final x0_2.b_2 c = new x0_2.b_2();
}
