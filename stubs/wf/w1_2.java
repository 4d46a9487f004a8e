// Stand-in for div-schema wf.w1_2 (static holders read by the validators).
package wf;

public final class w1_2 {
    public static final h_2 I = new h_2();
}
