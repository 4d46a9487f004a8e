// Stand-in for the myTarget SDK internal e1_2 and its scan result comparison (records its call in last, answers 0).
package com.my.target;

import android.net.wifi.ScanResult;

public class e1_2 {
    public static final class e_2 {
        public static Object[] last;

        public static int a(ScanResult first, ScanResult second) { last = new Object[]{first, second}; return 0; }
    }
}
