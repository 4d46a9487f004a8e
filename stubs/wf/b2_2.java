// Stand-in for div-schema wf.b2_2 (static holders read by the validators).
package wf;

public final class b2_2 {
    public static final h_2 R = new h_2();
}
