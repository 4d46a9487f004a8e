// Stand-in for the player SDK media item and its live configuration.
package app.media;

public final class a1_2 implements i_2 {
    public static final i_2.a_2 h = bundle -> new a1_2();

    public static final class f_2 implements i_2 {
        public static final i_2.a_2 i = bundle -> new f_2();
    }
}
