// Stand-in for the player SDK listener set.
package q8;

public final class o {
    public interface a_2 {
        void invoke(Object listener);
    }
}
