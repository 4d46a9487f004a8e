// Stand-in for the SDK string joiner: appends each part to the builder and returns the text
package text;

public final class TextJoiner {
    public static String join(StringBuilder sb, String... parts) {
        for (String s : parts) sb.append(s);
        return sb.toString();
    }
}
