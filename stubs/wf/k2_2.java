// Stand-in for div-schema wf.k2_2 (static holders read by the validators).
package wf;

public final class k2_2 {
    public static final mf.b_2<Integer> c = new mf.b_2<>();
}
