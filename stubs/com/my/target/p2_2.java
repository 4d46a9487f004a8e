// Stand-in for the myTarget SDK internal p2_2.
package com.my.target;

public class p2_2 extends n_2 {}
