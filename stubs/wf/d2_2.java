// Stand-in for div-schema wf.d2_2 (static holders read by the validators).
package wf;

public final class d2_2 {
    public static final h_2 H = new h_2();
}
