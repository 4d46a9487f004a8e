// Stand-in for div-schema wf.g1_2 (static holders read by the validators).
package wf;

public final class g1_2 {
    public static final class g_2 {}
    public static final g1_2.g_2 e_4 = new g1_2.g_2();
}
