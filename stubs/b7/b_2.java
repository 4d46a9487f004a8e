// Stand-in for the ExoPlayer analytics listener (b7.b_2) and its event time.
package b7;

public interface b_2 {
    default void v0() {}
    default void X() {}
    default void s0() {}
    default void l0() {}
    default void o0() {}
    default void q0() {}
    default void U() {}
    default void P() {}
    default void q() {}
    default void r() {}
    default void W() {}
    default void A() {}
    default void D() {}
    default void Z() {}

    final class a_2 {}
}
