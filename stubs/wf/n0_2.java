// Stand-in for div-schema wf.n0_2 (static holders read by the validators).
package wf;

public final class n0_2 {
    public static final h_2 L = new h_2();
}
