// Stand-in for the myTarget SDK internal k4_2.
package com.my.target;

public class k4_2 {}
