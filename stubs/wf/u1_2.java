// Stand-in for div-schema wf.u1_2 (static holders read by the validators).
package wf;

public final class u1_2 {
    public static final h_2 M = new h_2();
}
