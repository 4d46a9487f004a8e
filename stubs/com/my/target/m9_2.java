// Stand-in for the myTarget SDK internal m9_2.
package com.my.target;

public final class m9_2 {
    public interface d_2 { void a(); }
}
