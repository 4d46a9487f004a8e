/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package ob;

import java.util.Locale;

/** A logger with its tag in a; c formats a message for a tag. */
public final class h_2 {
    public final String a;

    public h_2(String tag) {
        a = tag;
    }

    public static String c(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void b(String format, Object... args) {
        android.util.Log.i("PlayCore", c(a, format, args));
    }
}
