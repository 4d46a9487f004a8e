// Stand-in for div-schema wf.y3_2 (static holders read by the validators).
package wf;

public final class y3_2 {
    public static final h_2 F = new h_2();
}
