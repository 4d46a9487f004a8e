// Stand-in for the myTarget SDK internal w4_2.
package com.my.target;

public class w4_2 {
    public static class a_2 {}
}
