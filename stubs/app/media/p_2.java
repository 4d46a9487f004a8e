// Stand-in for the player SDK playback error.
package app.media;

public final class p_2 {
    public final Object cause;
    public final int errorCode;

    private p_2(Object cause, int errorCode) {
        this.cause = cause;
        this.errorCode = errorCode;
    }

    public static p_2 c(s0_2 cause, int errorCode) {
        return new p_2(cause, errorCode);
    }
}
