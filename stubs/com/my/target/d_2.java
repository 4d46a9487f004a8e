// Stand-in for the myTarget SDK internal d_2.
package com.my.target;

public final class d_2 {
    public interface b_2 { void a(boolean value); }
}
