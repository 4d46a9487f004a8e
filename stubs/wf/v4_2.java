// Stand-in for div-schema wf.v4_2 (static holders read by the validators).
package wf;

public final class v4_2 {
    public static final class k {}
    public static final v4_2.k Z = new v4_2.k();
}
