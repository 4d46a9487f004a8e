// Stand-in for the player SDK consumer interface.
package q8;

public interface g_2 {
    void accept(Object value);
}
