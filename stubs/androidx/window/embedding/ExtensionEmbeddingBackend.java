// Stand-in for the androidx.window embedding backend split listener wrapper (records its call in last).
package androidx.window.embedding;

import java.util.List;

public final class ExtensionEmbeddingBackend {
    public static final class SplitListenerWrapper {
        public static Object[] last;

        public static void a(SplitListenerWrapper wrapper, List splitInfo) { last = new Object[]{wrapper, splitInfo}; }
    }
}
