// Stand-in for the collections library's null-aware equality helper.
package app.base;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
