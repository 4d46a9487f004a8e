// Stand-in for a player SDK error cause.
package app.media;

public final class s0_2 {
    public final int a;

    public s0_2(int kind) {
        this.a = kind;
    }
}
