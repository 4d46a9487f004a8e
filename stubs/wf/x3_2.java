// Stand-in for div-schema wf.x3_2 (static holders read by the validators).
package wf;

public final class x3_2 {
    public static final class d_2 {}
    public static final x3_2.d_2 F = new x3_2.d_2();
}
