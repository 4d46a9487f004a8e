// Stand-in for the myTarget SDK internal z6_2.
package com.my.target;

public class z6_2 {
    public void a() {}
}
