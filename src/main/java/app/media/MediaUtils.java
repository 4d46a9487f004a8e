/*
 * Holds unrelated static helpers for converting a time into a keyed millisecond entry, building or
 * extending strings, forwarding a prefixed log message, and checking the arguments of a div
 * binding. None of them keeps state between calls.
 */
package app.media;

import binding.Callbacks;
import com.my.target.x8_2;
import entities.DivElement;
import runtime.NullChecks;

import java.util.concurrent.TimeUnit;

public final class MediaUtils {
    
    public static com.applovin.impl.sdk.c.b_2 toTimeEntry(TimeUnit unit, long time, String key) {
        // Example: (SECONDS, 3) stores 3000 under the key; TimeUnit.toMillis saturates at
        // Long.MAX_VALUE instead of overflowing.
        long convertedTime = unit.toMillis(time);
        return com.applovin.impl.sdk.c.b_2.a(key, Long.valueOf(convertedTime));
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the text appended
     * here.
     */
    public static String appendChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The capacity only presizes the builder; longer text still fits and a smaller capacity
     * truncates nothing.
     */
    public static StringBuilder newStringBuilder(int capacity, String a, String b, String c, String d){
		StringBuilder builder = new StringBuilder(capacity);
		builder.append(a);
		builder.append(b);
		builder.append(c);
		builder.append(d);
		return builder;
	}
    
    public static void logMessage(String prefix, String message) {
        x8_2.a(prefix + message);
    }
    
    public static void bindDiv(DivElement div, Callbacks.CallbackListener callBack) {
        // Both parameters go through NullChecks before anything else runs.
        NullChecks.checkParameterNotNull(div, "div");
        NullChecks.checkParameterNotNull(callBack, "callBack");
        Callbacks.CallbacksHolder.INSTANCE.getClass();
    }

}
