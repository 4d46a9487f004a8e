// Stand-in for a small string helper that the obfuscated build kept under this name: a(a, b) joins two strings.
package androidx.appcompat.view;

public final class a_2 {
    private a_2() {
    }

    public static String a(String a, String b) {
        return a + b;
    }
}
