// Stand-in for div-schema wf.v_2 (static holders read by the validators).
package wf;

public final class v_2 {
    public static final class c_2 {}
    public static final v_2.c_2 b_4 = new v_2.c_2();
}
