// Stand-in for div-schema wf.d0_2 (static holders read by the validators).
package wf;

public final class d0_2 {
    public static final class g_2 {}
    public static final d0_2.g_2 f_4 = new d0_2.g_2();
}
