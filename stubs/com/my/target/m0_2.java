// Stand-in for the myTarget SDK internal m0_2.
package com.my.target;

public final class m0_2 {
    public interface a_2 { void a(); }
}
