// Stand-in for an obfuscated SDK helper: f is a no-op logger
package androidx.browser.browseractions;

public final class a_2 {
    public static void f(int level, int type, String message, boolean report) {
    }
}
