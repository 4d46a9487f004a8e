// Stand-in for an obfuscated string helper: a(s) returns s
package androidx.concurrent.futures;

public final class b_2 {
    public static String a(String s) {
        return s;
    }
}
