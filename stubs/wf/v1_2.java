// Stand-in for div-schema wf.v1_2 (static holders read by the validators).
package wf;

public final class v1_2 {
    public static final class f_2 {}
    public static final v1_2.f_2 I = new v1_2.f_2();
}
