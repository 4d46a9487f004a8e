// Stand-in for div-schema wf.b0_2 (static holders read by the validators).
package wf;

public final class b0_2 {
    public static final b0_2$a b = new b0_2$a();
}
