// Stand-in for div-schema wf.r1_2 (static holders read by the validators).
package wf;

public final class r1_2 {
    public static final class g_2 {}
    public static final r1_2.g_2 I = new r1_2.g_2();
}
