// Stand-in for an SDK predicate interface.
package qd;

public interface b1_2 {
    boolean a();
}
