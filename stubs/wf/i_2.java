// Stand-in for div-schema wf.i_2 (static holders read by the validators).
package wf;

public final class i_2 {
    public static final class i_3 {}
    public static final i_2.i_3 g_4 = new i_2.i_3();
}
