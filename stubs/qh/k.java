// Stand-in for the null-check and equality helpers (handed on to Kotlin's Intrinsics).
package qh;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
