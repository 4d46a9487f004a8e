/* Stand-in for the primary ad SDK's start-up internals (obfuscated name kept). */
package a9;

import java.util.HashMap;
import java.util.Map;

/** Holds the SDK's flag store: d.c.a(key) reads a flag, false when unset. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Map<Object, Object> values = new HashMap<>();

        public Object a(Object key) {
            Object value = values.get(key);
            return value == null ? Boolean.FALSE : value;
        }
    }
}
