// Stand-in for an SDK predicate interface with its companion object.
package if_;

public interface k {
    boolean a();

    final class a_2 {
        public static final a_2 a = new a_2();
    }
}
