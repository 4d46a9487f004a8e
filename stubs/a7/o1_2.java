// Stand-in for the player SDK player listener.
package a7;

public final class o1_2 {
    public interface c_2 {
        void onPlayerError(app.media.p_2 error);
    }
}
