// Stand-in for div-schema wf.z3_2 (static holders read by the validators).
package wf;

public final class z3_2 {
    public static final class b_2 {}
    public static final z3_2.b_2 e = new z3_2.b_2();
}
