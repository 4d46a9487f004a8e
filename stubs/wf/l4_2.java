// Stand-in for div-schema wf.l4_2 (static holders read by the validators).
package wf;

public final class l4_2 {
    public static final h_2 M = new h_2();
}
