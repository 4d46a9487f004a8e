// Stand-in for div-schema wf.g2_2 (static holders read by the validators).
package wf;

public final class g2_2 {
    public static final class h_2 {}
    public static final g2_2.h_2 O = new g2_2.h_2();
}
