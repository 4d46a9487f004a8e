// Stand-in for an obfuscated string helper: b(a, b) starts a StringBuilder with a then b
package androidx.appcompat.widget;

public final class a_2 {
    public static StringBuilder b(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
