// Stand-in for div-schema wf.j2_2 (static holders read by the validators).
package wf;

public final class j2_2 {
    public static final class a_2 {}
    public static final j2_2.a_2 c = new j2_2.a_2();
}
