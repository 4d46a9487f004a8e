// Stand-in for div-schema wf.t0_2 (static holders read by the validators).
package wf;

public final class t0_2 {
    public static final h_2 C = new h_2();
}
