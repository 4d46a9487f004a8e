// Stand-in for the myTarget SDK internal t7_2.
package com.my.target;

public class t7_2 {
    public void b() {}
}
