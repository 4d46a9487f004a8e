// Stand-in for div-schema wf.x1_2 (static holders read by the validators).
package wf;

public final class x1_2 {
    public static final class h_2 {}
    public static final x1_2.h_2 R = new x1_2.h_2();
}
