package androidx.activity;

/**
 * Stand-in for a small string helper that the obfuscated build kept under this name:
 * c(s) starts a StringBuilder with s.
 */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
