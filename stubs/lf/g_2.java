// Stand-in for a div-schema holder of the shared mf.a_2 instance.
package lf;

public final class g_2 {
    public static final mf.a_2 a = new mf.a_2();
}
