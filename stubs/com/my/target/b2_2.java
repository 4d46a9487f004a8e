// Stand-in for the myTarget SDK internal b2_2.
package com.my.target;

import android.content.Context;

public final class b2_2 {
    public interface a_2 { void a(Context context); }
}
