// Stand-in for div-schema wf.h_2 (an option holder) (static holders read by the validators).
package wf;

public class h_2 {
    public static final class c_2 {}
    public static final c_2 f_4 = new c_2();
}
