// Stand-in for the myTarget SDK internal y5_2.
package com.my.target;

public class y5_2 extends n_2 {}
