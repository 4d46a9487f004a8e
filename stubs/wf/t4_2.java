// Stand-in for div-schema wf.t4_2 (static holders read by the validators).
package wf;

public final class t4_2 {
    public static final h_2 J = new h_2();
}
