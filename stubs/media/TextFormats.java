// Stand-in for the SDK text formatting helper (real String.format, US locale).
package media;

import java.util.Locale;

public final class TextFormats {
    public static String format(String format, Object... args) { return String.format(Locale.US, format, args); }
}
