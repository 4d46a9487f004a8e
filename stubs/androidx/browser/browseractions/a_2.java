// Stand-in for an obfuscated SDK helper: e joins three strings, f is a no-op logger
package androidx.browser.browseractions;

public final class a_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }

    public static void f(int level, int type, String message, boolean report) {
    }
}
